/*
 * Library-wide constants: DEVELOPMENT_MODE and LIBRARY_NAME drive LogUtil, the chunk size is
 * 1,048,576 bytes, and the thread cap follows the CPU count.
 */
package download.video.com.video_download.util;

public interface LibraryConstants {

    String DATABASE_NAME = "video_download_db";
    boolean DEVELOPMENT_MODE = true;
    long DOWNLOAD_CHUNK_SIZE = 1024 * 1024;//1MB
    String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    String LIBRARY_NAME = "video_download_lib";
    int MAX_PARALLEL_THREADS = Runtime.getRuntime().availableProcessors();

}
