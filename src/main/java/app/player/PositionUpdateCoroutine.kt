/*
 * Copies the player's current position and duration into the view model's observable values on
 * each run call.
 */
package app.player

class PositionUpdateCoroutine(private val viewModel: PlayerViewModel) {
    fun run() {
        viewModel.playbackPosition.value = viewModel.exoPlayer.currentPosition
        viewModel.playbackDuration.value = viewModel.exoPlayer.duration
    }
}
