package download.video.com.video_download.downloader.media;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.dash.DashSegmentIndex;
import com.google.android.exoplayer2.source.dash.manifest.AdaptationSet;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser;
import com.google.android.exoplayer2.source.dash.manifest.Period;
import com.google.android.exoplayer2.source.dash.manifest.RangedUri;
import com.google.android.exoplayer2.source.dash.manifest.Representation;

import download.video.com.video_download.downloader.DownloadContract;
import download.video.com.video_download.exception.VideoException;
import download.video.com.video_download.util.DownloadUtils;
import download.video.com.video_download.util.LogUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Downloads a DASH manifest and, per period, the video representation nearest the desired
 * resolution and every audio representation. A separate audio manifest (format 2) is downloaded and
 * walked the same way.
 */
public class DashDownloader extends AbstractMediaDownloader {

  /**
   * Class name used as the log tag for the size estimate.
   */
  private static final String TAG = DashDownloader.class.getName();

  /**
   * Null when there is no separate audio manifest, as with the six-argument constructor.
   */
  private final String audioManifestUri;

  public DashDownloader(long taskId, File downloadDir, String manifestUri, int desiredVideoWidth, int desiredVideoHeight, DownloadContract.Results results) {
    this(taskId, downloadDir, manifestUri, null, desiredVideoWidth, desiredVideoHeight, results);
  }

  public DashDownloader(long taskId, File downloadDir, String manifestUri, String audioManifestUri, int desiredVideoWidth, int desiredVideoHeight, DownloadContract.Results results) {
    super(taskId, downloadDir, manifestUri, desiredVideoWidth, desiredVideoHeight, results);
    this.audioManifestUri = audioManifestUri;
  }

  /**
   * Only the manifests are parsed; every other file downloaded through downloadUri is media.
   */
  @Override
  void processPlaylist(File fileToParse, String uri) throws VideoException {
    // Plain string equality: a URI written differently from the one passed in is treated as media.
    boolean isMainManifest = uri.equals(getMasterPlaylistUri());
    // Media files end here, so only the two manifests are ever parsed.
    if (!isMainManifest && !uri.equals(audioManifestUri)) return;

    DashManifest manifest;
    try {
      manifest = new DashManifestParser().parse(Uri.parse(uri), new ByteArrayInputStream(DownloadUtils.readFileContent(fileToParse)));
    } catch (IOException e) {
      // Read and parse failures are both surfaced as VideoException code 1, with the cause kept.
      throw new VideoException(1, e);
    }

    // Reused for each period and cleared after it, so each representation is walked with its own
    // period's duration.
    List<Representation> representations = new ArrayList<>();
    for (int i = 0; i < manifest.getPeriodCount(); i++) {
      Period period = manifest.getPeriod(i);
      for (AdaptationSet adaptationSet : period.adaptationSets) {
        // Empty video sets are skipped, so the picker is never handed an empty list. Each video
        // set adds one representation.
        if (adaptationSet.type == C.TRACK_TYPE_VIDEO && !adaptationSet.representations.isEmpty()) {
          representations.add(DownloadUtils.pickVariantWithNearestResolution(adaptationSet.representations, getDesiredVideoWidth(), getDesiredVideoHeight(), new DownloadUtils.ResolutionExtractor<Representation>() {
            @Override
            public int getHeight(Representation representation) {
              return representation.format.height;
            }

            @Override
            public int getWidth(Representation representation) {
              return representation.format.width;
            }
          }));
        } else if (adaptationSet.type == C.TRACK_TYPE_AUDIO) {
          // Every audio representation is taken, not one. Track types other than video and audio
          // are ignored.
          representations.addAll(adaptationSet.representations);
        }
      }
      for (Representation representation : representations) {
        // The period's duration bounds how many segments a templated index yields.
        processRepresentation(representation, manifest.getPeriodDurationUs(i));
      }
      representations.clear();
    }

    // The separate audio manifest is one more file, fetched once the main manifest is walked.
    if (isMainManifest && audioManifestUri != null) {
      // While estimating, the audio manifest counts as one more file toward the total.
      if (state.get() == STATE.ESTIMATING_SIZE) {
        totalFileCount.incrementAndGet();
      }
      // Requested in every state, not only while running.
      downloadUri(Uri.parse(audioManifestUri));
    }
  }

  /**
   * Lists the representation's files (initialization segment, then media segments, or the single
   * file of a SegmentBase representation), sizes them from one file while estimating, and downloads
   * them while running.
   */
  private void processRepresentation(Representation representation, long periodDurationUs) throws VideoException {
    List<Uri> uris = new ArrayList<>();
    RangedUri initializationUri = representation.getInitializationUri();
    if (initializationUri != null) {
      // Added first, so the initialization segment always comes before the media segments.
      uris.add(initializationUri.resolveUri(representation.baseUrl));
    }
    DashSegmentIndex index = representation.getIndex();
    if (index != null) {
      long firstSegmentNum = index.getFirstSegmentNum();
      long segmentCount = index.getSegmentCount(periodDurationUs);
      // Numbers run from firstSegmentNum up to firstSegmentNum + segmentCount - 1. For example,
      // first 1 and count 3 give 1, 2, 3.
      for (long segmentNum = firstSegmentNum; segmentNum < firstSegmentNum + segmentCount; segmentNum++) {
        Uri segmentUri = index.getSegmentUrl(segmentNum).resolveUri(representation.baseUrl);
        // A single-file representation indexes byte ranges of the same file, which is fetched once.
        if (!uris.contains(segmentUri)) {
          uris.add(segmentUri);
        }
      }
    } else if (!uris.contains(Uri.parse(representation.baseUrl))) {
      uris.add(Uri.parse(representation.baseUrl));
    }

    if (state.get() == STATE.ESTIMATING_SIZE) {
      // Nothing to size, and no file is counted.
      if (uris.isEmpty()) return;
      // Every file is assumed to be the size of the last one, the initialization segment included.
      // For example, a last file of 200000 bytes across 50 files gives 10000000.
      long trackSize = DownloadUtils.getRawSize(uris.get(uris.size() - 1)) * uris.size();
      estimatedTotalBytes.addAndGet(trackSize);
      totalFileCount.addAndGet(uris.size());
      LogUtil.debug(TAG, "trackSize: " + trackSize);
    } else if (state.get() == STATE.RUNNING) {
      for (Uri uri : uris) {
        downloadUri(uri);
      }
    }
  }
}
