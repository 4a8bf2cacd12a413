/*
 * Implements the IMA VideoAdPlayer callback interface with every method left empty, so ad
 * progress, buffering, load, play, pause, resume, volume, end, error and content-complete events
 * reach this object and are dropped without any state change.
 */
package app.player

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate

class AdPlaybackCallbacks : VideoAdPlayer.VideoAdPlayerCallback {
    override fun onAdProgress(adMediaInfo: AdMediaInfo, adProgressUpdate: VideoProgressUpdate) {
    }

    override fun onBuffering(adMediaInfo: AdMediaInfo) {
    }

    override fun onContentComplete() {
    }

    override fun onPlay(adMediaInfo: AdMediaInfo) {
    }

    override fun onVolumeChanged(adMediaInfo: AdMediaInfo, percentage: Int) {
    }

    override fun onEnded(adMediaInfo: AdMediaInfo) {
    }

    /**
     * An ad error arriving here is neither logged nor recorded anywhere.
     */
    override fun onError(adMediaInfo: AdMediaInfo) {
    }

    override fun onLoaded(adMediaInfo: AdMediaInfo) {
    }

    override fun onPause(adMediaInfo: AdMediaInfo) {
    }

    override fun onResume(adMediaInfo: AdMediaInfo) {
    }

}
