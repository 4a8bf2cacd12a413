/*
 * Polls the player position and toggles the activity's skip intro and skip outro controls, then
 * reposts itself on the activity's UI handler with zero delay so the check repeats on each pass.
 * Clicks go to OutroShowListener and OutroSkipClickListener, and an outro countdown goes to
 * postProgress with OutroHideListener.
 */
package com.brinerix.z5

import android.view.View

/**
 * Checks the playback position and shows or hides the skip intro and skip outro controls,
 * then posts itself again.
 */
internal class OutroCountdownRunnable(
    val activity: PlayerActivity,
    private val intervalStart: Int,
    private val intervalEnd: Int,
    private val outroStart: Int,
    private val outroEnd: Int
) : Runnable {

    override fun run() {
        val player = activity.player
        // Position is in milliseconds and integer division truncates, so 1999 ms gives 1 second;
        // with no player it is 0.
        val currentSeconds = if (player != null) player.currentPosition / 1000 else 0L
        // Shows only for seconds strictly after intervalEnd up to intervalStart, e.g. end 5 and
        // start 30 show at 6 to 30; intervalStart 0 disables it.
        if (intervalStart != 0 && currentSeconds > intervalEnd && currentSeconds <= intervalStart) {
            activity.txtSkipIntro.visibility = View.VISIBLE
            activity.txtSkipIntro.setOnClickListener(OutroShowListener(this))
        } else {
            activity.txtSkipIntro.visibility = View.INVISIBLE
        }
        // The skip outro control is only offered when another item follows in the playlist.
        if (activity.playlist.size != activity.currentIndex + 1 && outroStart != 0 && currentSeconds > outroEnd && currentSeconds <= outroStart) {
            if (!activity.isPlaying) {
                activity.txtSkipOutro.visibility = View.VISIBLE
                activity.skipOutro_container.visibility = View.VISIBLE
                activity.showProgress = true
                // Countdown length in milliseconds is the window width, e.g. outroStart 600 and
                // outroEnd 580 give 20000.
                activity.progressOutroValue = (outroStart - outroEnd) * 1000
                activity.postProgress(OutroHideListener(this))
            }
            activity.txtSkipOutro.setOnClickListener(OutroSkipClickListener(this))
        } else {
            activity.txtSkipOutro.visibility = View.INVISIBLE
            activity.skipOutro_container.visibility = View.INVISIBLE
            activity.showProgress = false
            val animator = activity.progressAnimator
            if (animator != null && animator.isRunning) {
                activity.progressAnimator.cancel()
            }
        }
        activity.uiHandler.postDelayed(this, 0)
    }
}
