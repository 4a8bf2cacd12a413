package download.video.com.video_download.util;

/**
 * Values stored in DownloadTask.videoType.
 */
public interface VideoTypes {

    /**
     * DRM Type video
     */
    int DRM = 0;

    /**
     * HLS Type video
     */
    int HLS = 1;

    /**
     * DRM Type video for Widevine
     */
    int DRM_WIDEVINE = 2;
}
