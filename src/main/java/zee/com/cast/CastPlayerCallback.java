/*
 * Lets the local player be stopped when playback moves to a Cast receiver.
 */
package zee.com.cast;

public interface CastPlayerCallback {
    void resumePlay();
    void stopPlay();
}
