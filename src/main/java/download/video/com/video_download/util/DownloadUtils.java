/*
 * Static helpers for deletion, free-space lookup, URL path splitting, remote size lookup via HTTP
 * HEAD, a Wi-Fi check, nearest-resolution selection and whole-file reads. The three size methods
 * funnel into getContentLength, differing only in forced identity encoding, and wrap URL,
 * connection and protocol failures in VideoException with distinct numeric codes.
 */
package download.video.com.video_download.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.StatFs;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import download.video.com.video_download.exception.VideoException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.List;

public class DownloadUtils {

	private static final String className = "DownloadUtils";

	public static void deleteRecursive(File fileOrDirectory) {
		// Children are deleted before the directory itself, since File.delete fails on a non-empty
		// directory.
		if (fileOrDirectory.isDirectory()) {
			for (File child : fileOrDirectory.listFiles()) {
				deleteRecursive(child);
			}
		}
		fileOrDirectory.delete();
	}

	public static long getAvailableStorageInBytes(String filePath){
		LogUtil.debug(className, "filePath: " + filePath);
		StatFs statFs = new StatFs(filePath);
		// Free bytes are block size times available blocks, e.g. 4096 × 250000 = 1,024,000,000.
		long totalAvailableBytes = statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong();
		LogUtil.debug(className, "Available bytes in the device: " + totalAvailableBytes);
		return totalAvailableBytes;
	}

	public static String getBasePath(String url) {
		int index = url.lastIndexOf("/");
		return url.substring(0, index + 1);
	}

	// Issues a HEAD request; with forceIdentity the uncompressed size is requested.
	private static long getContentLength(URL url, boolean forceIdentity) throws VideoException {
		HttpURLConnection connection;
		try {
			connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
		} catch (IOException e) {
			throw new VideoException(1, e);
		}

		try {
			connection.setRequestMethod("HEAD");
		} catch (ProtocolException e) {
			throw new VideoException(3, e);
		}

		if (forceIdentity) {
			connection.setRequestProperty("Accept-Encoding", "identity");
		}

		// Reading the length sends the request, so method and headers must be set before this
		// line. An unknown length (-1) is reported as 0.
		long contentLength = connection.getContentLength();
		return contentLength < 0 ? 0 : contentLength;
	}

	public static String getLastPathSegment(String sURL) {
		Uri uri = Uri.parse(sURL);
		return uri.getLastPathSegment();
	}

	public static long getRawSize(Uri uri) throws VideoException {
		URL url;
		try {
			url = new URL(uri.toString());
		} catch (MalformedURLException e) {
			throw new VideoException(7, e);
		}
		return getContentLength(url, true /* forceIdentity */);
	}

	public static long getRawSize(URL url) throws VideoException {
		return getContentLength(url, true /* forceIdentity */);
	}

	/**
	 * Without identity encoding the server may compress, so this length can be the encoded size
	 * rather than the raw one.
	 */
	public static long getTransferSize(URL url) throws VideoException {
		return getContentLength(url, false /* forceIdentity */);
	}

	public static boolean isWifiConnected(Context context) {
		ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
		// A Wi-Fi network that is still connecting also counts, and no active network gives false.
		return networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI
				&& networkInfo.isConnectedOrConnecting();
	}

	public static <T> T pickVariantWithNearestResolution(List<T> variants, int idealUserSelectedWidth,
														 int idealUserSelectedHeight, ResolutionExtractor<T> resolutionExtractor) {

		if (variants.isEmpty()) {
			return null;
		}
		T closestVariant = variants.get(0);
		double dx, dy, distance;
		double minDistance = Double.MAX_VALUE;

		for (T variant : variants) {
			dx = resolutionExtractor.getWidth(variant) - idealUserSelectedWidth;
			dy = resolutionExtractor.getHeight(variant) - idealUserSelectedHeight;

			// Euclidean pixel distance, where strict < keeps the earliest of tied variants. For
			// ideal 1280×720, 1920×1080 scores about 734 and 854×480 about 489, so 854×480 wins.
			distance = Math.sqrt(dx * dx + dy * dy);
			if (distance < minDistance) {
				minDistance = distance;
				closestVariant = variant;
			}
		}
		return closestVariant;
	}

	public static byte[] readFileContent(File file) {

		byte[] b = null;
		try {
			b = new byte[(int) file.length()];
			FileInputStream fileInputStream = new FileInputStream(file);
			// A single read call fills the array sized from file.length(). An IOException is only
			// logged, so callers still get that array rather than an exception.
			fileInputStream.read(b, 0, b.length);
			fileInputStream.close();
		} catch (IOException e) {
			LogUtil.error(className, e);
		}
		return b;
	}

	public interface ResolutionExtractor<T> {
		/**
		 * Returns the width of the given variant.
		 */
		int getWidth(T t);

		/**
		 * Returns the height of the given variant.
		 */
		int getHeight(T t);
	}
}
