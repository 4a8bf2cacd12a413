/*
 * Holds a few file helpers behind one lazily created instance: reading a text file at the root of
 * public external storage, checking the write-storage permission against the application context,
 * and saving a bitmap for sharing. The save runs on an AsyncTask that writes a PNG into the cache
 * directory's images folder off the main thread. Then, back on the main thread, it turns the file
 * into a FileProvider content Uri and hands that to the Callback.
 */
package com.brinerix.z5;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtils {
	public static final String FILE_NAME = "update.txt";
	public static final String TAG = "FileUtils";
	private static final String DIR = "Weyyak";
	private static FileUtils mInstance;

	private FileUtils() {
	}

	/**
	 * An empty type string gives the root of public external storage, so the file sits directly
	 * there.
	 */
	private File getPublicStorageDir() {
		return new File(Environment.getExternalStoragePublicDirectory("")
				.getAbsolutePath(), FILE_NAME);
	}

	public static FileUtils newInstance() {
		if (mInstance == null) {
			mInstance = new FileUtils();
		}
		return mInstance;
	}

	/**
	 * Reads the file line by line, ending each line with a newline, and logs the text; a missing
	 * file is skipped and read errors are only printed.
	 */
	public int getAppLaunchCount() {
		File file = getPublicStorageDir();
		if (file.exists()) {
			try {
				StringBuilder text = new StringBuilder();
				BufferedReader br = new BufferedReader(new FileReader(file));
				String line;
				while ((line = br.readLine()) != null) {
					text.append(line);
					text.append('\n');
				}
				br.close();
				Log.e("String",text.toString());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return 0;
	}

	public boolean hasWritePermissions() {
		int res = ContextCompat.checkSelfPermission(Z5App.getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
		return res == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * This method will convert and save the provided {@link Bitmap} to a png file in the
	 * applications cache dir. This method is performed asynchronously - the provided
	 * callback will be called with the file's uri only when the file was saved.
	 *
	 * @param bitmap the bitmap to save
	 */
	public void saveBitmapToCache(Bitmap bitmap, Callback callback) {
		new FileSavingTask(Z5App.getInstance(), bitmap, callback)
				.execute();
	}

	private static class FileSavingTask extends AsyncTask<Void, Void, File> {
		private WeakReference<Context> contextWrf;
		private File cacheDir;
		private Bitmap bitmap;
		private FileUtils.Callback callback;

		FileSavingTask(Context context, Bitmap bitmap, FileUtils.Callback callback) {
			contextWrf = new WeakReference<>(context);
			// The cache directory is resolved now, on the calling thread, while only a weak
			// reference to the context is kept for the Uri step after the write.
			this.cacheDir = context.getCacheDir();
			this.bitmap = bitmap;
			this.callback = callback;
		}

		@Override
		protected File doInBackground(Void... voids) {
			File bitmapFile = null;
			// A null bitmap produces a null result, so the callback is not called.
			if (bitmap != null) {
				File imagesFolder = new File(cacheDir, "images");
				try {
					imagesFolder.mkdirs();

					// Names are timestamps to the second, so two saves within the same second
					// share a name and the later one overwrites the earlier file.
					String timestamp = new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.getDefault())
							.format(new Date());
					bitmapFile = new File(imagesFolder, timestamp + ".png");
					FileOutputStream outputStream = new FileOutputStream(bitmapFile);
					// PNG is lossless, so the quality value 90 has no effect on the output.
					bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
					outputStream.flush();
					outputStream.close();

				} catch (IOException e) {
					Log.d("ShareException", "IOException while trying to write file for sharing: " + e.getMessage());
					// A failed write also yields null, so callers get no callback on failure.
					return null;
				}
			}

			return bitmapFile;
		}

		@Override
		protected void onPostExecute(File resultFile) {
			super.onPostExecute(resultFile);
			if (callback != null) {
				boolean isSuccess = resultFile != null & contextWrf.get() != null;
				if (isSuccess) {
					// The authority must match the FileProvider declared for this app, or
					// getUriForFile throws.
					Uri uri = FileProvider.getUriForFile(contextWrf.get(), "com.brinerix.z5.fileprovider", resultFile);
					callback.onCompleted(uri);
				}
			}
		}
	}

	public interface Callback {
		void onCompleted(Uri uri);
	}
}
