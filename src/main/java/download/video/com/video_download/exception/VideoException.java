/*
 * Checked exception for the download code whose constructors pass a message and cause to
 * Exception.
 */
package download.video.com.video_download.exception;

public class VideoException extends Exception {

    public VideoException (){

    }

    public VideoException(int type,String msg, Throwable cause) {

        super(msg,cause);
    }


    public VideoException(int type,Throwable cause) {

        super(cause);
    }

}
