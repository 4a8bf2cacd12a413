/*
 * Implements processPlaylist for HLS with ExoPlayer's playlist parser. For a master playlist it
 * downloads every subtitle and audio rendition, plus the one variant whose resolution is nearest
 * the desired size. In RUNNING it then rewrites the local master file so only that variant is
 * listed. For a media playlist in ESTIMATING_SIZE it adds estimated bytes and counts segments and
 * key files. In RUNNING it fetches each key and segment through downloadUri. Rendition and variant
 * playlists go through downloadUri in both passes, so they are fetched and parsed in each. URLs
 * whose extension is not m3u8 or m3u are downloaded but not parsed.
 */
package download.video.com.video_download.downloader.media;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.source.hls.playlist.HlsMasterPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser;
import com.google.android.exoplayer2.util.UriUtil;

import download.video.com.video_download.downloader.DownloadContract;
import download.video.com.video_download.exception.VideoException;
import download.video.com.video_download.util.DownloadUtils;
import download.video.com.video_download.util.LogUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HlsDownloader extends AbstractMediaDownloader {


  private static final String TAG = HlsDownloader.class.getName();
  private static final String TAG_STREAM_INF = "#EXT-X-STREAM-INF";
  private static final Pattern REGEX_AVERAGE_BANDWIDTH = Pattern.compile("AVERAGE-BANDWIDTH=(\\d+)\\b");
  /**
   * The [^-] prefix stops AVERAGE-BANDWIDTH from matching as BANDWIDTH.
   */
  private static final Pattern REGEX_BANDWIDTH = Pattern.compile("[^-]BANDWIDTH=(\\d+)\\b");
  private static final Pattern REGEX_CODECS = Pattern.compile("CODECS=\"(.+?)\"");
  private static final Pattern REGEX_RESOLUTION = Pattern.compile("RESOLUTION=(\\d+x\\d+)");


  public HlsDownloader(long taskId, File downloadDir, String masterPlaylistUri, int desiredVideoWidth, int desiredVideoHeight, DownloadContract.Results results) {
    super(taskId, downloadDir, masterPlaylistUri, desiredVideoWidth, desiredVideoHeight, results);
  }

  /**
   * Sums segment durations for an average and picks the segment closest to it. It fetches only
   * that segment's size and multiplies by the segment count. For durations of 4, 6 and 5 s, the
   * average is 5, the third segment is chosen, and 1 MB × 3 = 3 MB. At least one segment is
   * needed, and processPlaylist checks for this.
   */
  private static long estimateTrackSize(HlsMediaPlaylist mediaPlaylist) throws VideoException {
    long avgDuration = 0;
    for (HlsMediaPlaylist.Segment segment : mediaPlaylist.segments) {
      avgDuration += segment.durationUs;
    }
    avgDuration /= mediaPlaylist.segments.size();

    LogUtil.debug(TAG, "avgDuration : " + avgDuration);
    // the segment whose duration is closest to the average stands in for all segments
    long trackSize;
    HlsMediaPlaylist.Segment midSegment = mediaPlaylist.segments.get(0);
    long mid = Long.MAX_VALUE;
    for (HlsMediaPlaylist.Segment segment : mediaPlaylist.segments) {

      long diff = Math.abs(segment.durationUs - avgDuration);
      // The strict < keeps the earliest segment when two are equally close.
      if (diff < mid) {
        midSegment = segment;
        mid = diff;
      }
    }

    URL url;
    try {
      url = new URL(UriUtil.resolveToUri(mediaPlaylist.baseUri, midSegment.url).toString());
    } catch (MalformedURLException e) {
      throw new VideoException(7, e);
    }

    long segmentSize = DownloadUtils.getRawSize(url);
    trackSize = segmentSize * mediaPlaylist.segments.size();
    return trackSize;
  }

  private static int parseIntAttr(String line, Pattern pattern) throws ParserException {
    return Integer.parseInt(parseStringAttr(line, pattern));
  }

  /**
   * Returns null when the attribute is absent, unlike parseIntAttr.
   */
  private static String parseOptionalStringAttr(String line, Pattern pattern) {
    Matcher matcher = pattern.matcher(line);
    return matcher.find() ? matcher.group(1) : null;
  }

  private static String parseStringAttr(String line, Pattern pattern) throws ParserException {
    Matcher matcher = pattern.matcher(line);
    if (matcher.find() && matcher.groupCount() == 1) return matcher.group(1);
    return null;
  }

  /**
   * Rewrites the master playlist so that it only lists the given variant.
   */
  private void limitMasterPlaylistToVariant(HlsMasterPlaylist.Variant variant, File masterFile) throws VideoException {
    try {
      // Output goes to a sibling .tmp file, which replaces the master only after the whole file is
      // copied.
      File tmpFile = new File(masterFile.getAbsolutePath() + ".tmp");
      BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(masterFile)));
      BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(tmpFile)));

      // The variant is matched by bitrate, codecs and resolution text. The "" + concatenations
      // turn null into "null" on both sides, so a missing CODECS can still compare equal. A
      // missing RESOLUTION is compared as NO_VALUE x NO_VALUE, as in the parsed format.
      String resolution = variant.format.width + "x" + variant.format.height;
      String line;

      while ((line = reader.readLine()) != null) {
        if (line.startsWith(TAG_STREAM_INF)) {

          // When AVERAGE-BANDWIDTH is present it replaces BANDWIDTH before the comparison with the
          // variant's bitrate.
          int bitrate = parseIntAttr(line, REGEX_BANDWIDTH);
          String averageBandwidthString = parseOptionalStringAttr(line, REGEX_AVERAGE_BANDWIDTH);
          if (averageBandwidthString != null) {
            bitrate = Integer.parseInt(averageBandwidthString);
          }

          String codecs = "" + parseOptionalStringAttr(line, REGEX_CODECS);
          String res = parseStringAttr(line, REGEX_RESOLUTION);
          if (res == null) res = Format.NO_VALUE + "x" + Format.NO_VALUE;
          // A non-matching tag is dropped together with the URI line after it, so the whole entry
          // vanishes.
          if (bitrate != variant.format.bitrate || !codecs.equals("" + variant.format.codecs)
              || !res.equals(resolution)) {
            reader.readLine();
            continue;
          }

          writer.write(line);
          writer.newLine();
          // The URI line that follows the matched tag is kept.
          writer.write(reader.readLine());

        } else {
          writer.write(line);
        }

        // Every line kept is copied unchanged and given a line break.
        writer.newLine();
      }

      // Both streams are closed before the file swap below.
      reader.close();
      writer.close();

      //noinspection ResultOfMethodCallIgnored
      masterFile.delete();
      //noinspection ResultOfMethodCallIgnored
      tmpFile.renameTo(masterFile);

    } catch (FileNotFoundException e) {
      throw new VideoException(8, e);
    } catch (ParserException e) {
      throw new VideoException(2, e);
    } catch (IOException e) {
      throw new VideoException(1, e);
    }
  }

  @Override
  void processPlaylist(File fileToParse, String uri) throws VideoException {
    if (state.get() == STATE.STOPPED) return;

    // The extension comes from the URL; segments and subtitle files return here after their
    // download.
    String ext = MimeTypeMap.getFileExtensionFromUrl(uri).toLowerCase();
    if (ext != null && !"m3u8".equals(ext) && !"m3u".equals(ext)) {
      LogUtil.debug(TAG, "Not HLS: " + uri);
      return;
    }

    InputStream is;

    // The whole file is read into memory and parsed with uri as the base for relative entries.
    byte[] fileContent = DownloadUtils.readFileContent(fileToParse);
    is = new ByteArrayInputStream(fileContent);

    HlsPlaylist hlsPlaylist;
    try {
      hlsPlaylist = new HlsPlaylistParser().parse(Uri.parse(uri), is);
    } catch (IOException e) {
      throw new VideoException(1, e);
    }
    if (hlsPlaylist instanceof HlsMasterPlaylist) {
      HlsMasterPlaylist masterPlaylist = (HlsMasterPlaylist) hlsPlaylist;

      // 进行字幕资源下载
      totalFileCount.addAndGet(masterPlaylist.subtitles.size());
      // Each rendition is added to totalFileCount before its download starts.
      for (HlsMasterPlaylist.Rendition hlsUrl : masterPlaylist.subtitles) {
        downloadUri(UriUtil.resolveToUri(masterPlaylist.baseUri, hlsUrl.url.toString()));
      }


      // 进行音频资源下载
      totalFileCount.addAndGet(masterPlaylist.audios.size());
      for (HlsMasterPlaylist.Rendition hlsUrl : masterPlaylist.audios) {
        downloadUri(UriUtil.resolveToUri(masterPlaylist.baseUri, hlsUrl.url.toString()));
      }


      // The variant chosen is the one whose width and height are nearest the desired ones.
      HlsMasterPlaylist.Variant bestVariant = DownloadUtils.pickVariantWithNearestResolution(masterPlaylist.variants, getDesiredVideoWidth(), getDesiredVideoHeight(), new DownloadUtils.ResolutionExtractor<HlsMasterPlaylist.Variant>() {
        @Override
        public int getHeight(HlsMasterPlaylist.Variant variant) {
          return variant.format.height;
        }

        @Override
        public int getWidth(HlsMasterPlaylist.Variant variant) {
          return variant.format.width;
        }
      });

      totalFileCount.incrementAndGet();
      downloadUri(UriUtil.resolveToUri(masterPlaylist.baseUri, bestVariant.url.toString()));
      // Rewritten only in RUNNING, after the chosen variant's tree has been fetched.
      if (state.get() == STATE.RUNNING) {
        limitMasterPlaylistToVariant(bestVariant, fileToParse);
      }
    } else if (hlsPlaylist instanceof HlsMediaPlaylist) {
      HlsMediaPlaylist mediaPlaylist = (HlsMediaPlaylist) hlsPlaylist;
      LogUtil.debug(TAG, "mediaPlaylist.durationUs : " + mediaPlaylist.durationUs);
      LogUtil.debug(TAG, "mediaPlaylist.targetDurationUs : " + mediaPlaylist.targetDurationUs);
      // The isEmpty check keeps estimateTrackSize from dividing by zero.
      if (state.get() == STATE.ESTIMATING_SIZE && !mediaPlaylist.segments.isEmpty()) {
        long trackSize = estimateTrackSize(mediaPlaylist);
        estimatedTotalBytes.addAndGet(trackSize);
        totalFileCount.addAndGet(mediaPlaylist.segments.size());

        for (HlsMediaPlaylist.Segment segment : mediaPlaylist.segments) {
          // A key is counted for each segment that names one, even when segments share a key URI.
          if (segment.fullSegmentEncryptionKeyUri != null) {
            totalFileCount.incrementAndGet();
          }
        }
        LogUtil.debug(TAG, "trackSize: " + trackSize);
        LogUtil.debug(TAG, "totalBytesToDownload: " + estimatedTotalBytes);
        LogUtil.debug(TAG, "totalFilesToDownload: " + totalFileCount);
      } else if (state.get() == STATE.RUNNING) {
        // Each segment's key is fetched just before the segment itself.
        for (HlsMediaPlaylist.Segment segment : mediaPlaylist.segments) {
          if (segment.fullSegmentEncryptionKeyUri != null) {
            Uri keyUri = UriUtil.resolveToUri(mediaPlaylist.baseUri, segment.fullSegmentEncryptionKeyUri);
            downloadUri(keyUri);
          }
          downloadUri(UriUtil.resolveToUri(mediaPlaylist.baseUri, segment.url));
        }
      }
    } else {
      LogUtil.error(TAG, "Unknown HLS playlist type (neither master nor media)");
    }
  }

}
