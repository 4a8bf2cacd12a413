/*
 * Both handlers restart playback; replay also sets the replay flag and seeks to zero first, and
 * its replay argument is not read.
 */
package app.player

class EndOfVideoCallbackImpl(private val viewModel: PlayerViewModel) : EndOfVideoCallback {

    override fun onPlayNext() {
        viewModel.setPlaybackPaused(true)
        viewModel.exoPlayer.play()
    }

    override fun onReplay(replay: Boolean) {
        viewModel.setReplay(true)
        viewModel.exoPlayer.seekTo(0)
        viewModel.exoPlayer.play()
    }


}
