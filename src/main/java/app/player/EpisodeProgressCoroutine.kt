/*
 * Checks, on each run, whether playback is near or at its end and whether watched.a has passed the
 * one-minute threshold, writing the outcome into PlayerViewModel flags. Series or episode titles
 * with a non-null related list trigger the outro or the playlist two seconds before the end. Any
 * other content is marked ended only when position equals duration. The one-minute check measures
 * from zero, or from the resume point when getWatchFrom is non-zero.
 */
package app.player

import android.util.Log
import kotlin.jvm.internal.v_2

class EpisodeProgressCoroutine(
    private val viewModel: PlayerViewModel,
    private val watched: v_2
) {
    fun run() {
        val playbackPosition = viewModel.toSeconds(viewModel.exoPlayer.duration)
        // Both values come through toSeconds; for a duration of 1500, preEnding is 1498, so the
        // near-end branch fires from 1498 onward.
        val preEnding = playbackPosition - 2
        val currentPlayBackPosition = viewModel.toSeconds(viewModel.exoPlayer.currentPosition)
        val list = viewModel.relatedContents.value
        // Series and episodes move on to the next item; anything else is checked for a movie ending
        if (list != null && (viewModel.contentTitle.value?.lowercase() == "series".lowercase() || viewModel.contentTitle.value?.lowercase() == "episode".lowercase())) {
            if (currentPlayBackPosition >= preEnding && !viewModel.isAdPlaying() && !viewModel.isTrailer){

                // Setting the flag that this block's own condition tests keeps it from repeating
                // on later runs until that flag is cleared.
                viewModel.setAdPlaying(true)
                Log.d(viewModel.getTag(), "episodeNumber ${viewModel.getEpisodeIndex()}    ${list.size}")
                // With 5 related items, indices 0 to 3 have a next item and go to the outro; index
                // 4 is last, so the content ends and the playlist shows.
                if ( viewModel.getEpisodeIndex() < list.size - 1) {
                    Log.d(viewModel.getTag(), "episodeNumber stated")
                    viewModel.setReplay(false)
                    viewModel.isShowOutroState.value = true
                    viewModel.skipOutroPosition()
                }else {
                    Log.d(viewModel.getTag(), "episodeNumber ended")
                    viewModel.contentEnded.value = true
                    viewModel.isShowPlaylistState.value = true
                }
            }
        } else {
            // This needs exact equality, so with a duration of 1500 it fires only while the
            // position is also 1500; only movie or trailer content types change any state.
            if (currentPlayBackPosition == playbackPosition && !viewModel.isTrailer && !viewModel.isAdShowing && !viewModel.isIntroPlaying()){
                if (viewModel.contentData.value?.contentType?.lowercase() == "movie".lowercase()){
                    Log.d(viewModel.getTag(), "Movie Ended")
                    viewModel.setMovieEnded(true)
                    viewModel.contentEnded.value = true
                }else  if (viewModel.contentData.value?.contentType?.lowercase() == "trailer".lowercase()){
                    Log.d(viewModel.getTag(), "Movie Ended")
                    viewModel.setMovieEnded(true)
                    viewModel.contentEnded.value = true

                }
            }
        }

        // Integer division drops the milliseconds, so a resume point under 1000 counts as starting
        // from zero.
        val watchFromSeconds = viewModel.getWatchFrom() / 1000
        // From a zero start the event fires once watched.a exceeds 60, and the triggered flag
        // stops it firing again.
        if (  watched.a > 60 && !viewModel.isOneMinuteEventTriggered() && watchFromSeconds == 0L) {

            Log.d(viewModel.getTag(), "oneMinEventTriggered")

            viewModel.setOneMinuteEventTriggered(true)
            viewModel.subscriptionState.value = true

        } else if (watchFromSeconds != 0L){
            Log.d(viewModel.getTag(), "videoWatchedTime  ${watched.a}    ${watchFromSeconds + 60} ")

            // With a resume point of 120000, watchFromSeconds is 120, so the event needs watched.a
            // above 180.
            if (watched.a > watchFromSeconds + 60 && !viewModel.isOneMinuteEventTriggered()) {

                Log.d(viewModel.getTag(), "videoWatchedTime  ${watched.a}    ${watchFromSeconds + 60} ")


                viewModel.setOneMinuteEventTriggered(true)
                viewModel.subscriptionState.value = true

            }
        }



    }
}
