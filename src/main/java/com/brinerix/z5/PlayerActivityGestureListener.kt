/*
 * Turns double taps on the player into 10-second seeks, forward on the right half of the display
 * and backward on the left half. The touch listener feeds it events, and it reaches the activity
 * through that listener's runnable. After a seek it shows the matching seek indicator, stores the
 * progress in seconds, turns on the player's UI timer and posts a follow-up task that runs one
 * second later.
 */
package com.brinerix.z5

import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.google.firebase.datatransport._u6e7u6e0u6dfu6e7
import com.google.firebase.provider._u6e1u6e2u6e4u6e3
import com.ogaclejapan.smarttablayout.u6e6u6dfu6e5u6e6
import com.twitter.sdk.android.core.services.params.u6e5u6e8u6e4u6e8

class PlayerActivityGestureListener(private val touchListener: PlayerActivityTouchListener) :
    GestureDetector.SimpleOnGestureListener() {
    private var activity = touchListener.runnable.activity

    /**
     * Returning false reports single taps as not handled.
     */
    override fun onSingleTapConfirmed(motionEvent: MotionEvent): Boolean {
        return false
    }

    override fun onDoubleTap(motionEvent: MotionEvent): Boolean {
        val displaymetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displaymetrics)
        val width = displaymetrics.widthPixels
        val height = displaymetrics.heightPixels
        val x = motionEvent.x
        val y = motionEvent.y
        Log.d(
            _u6e7u6e0u6dfu6e7.`ۣۢ۟۠`(STRING_DATA, 14, 10, 2205),
            "${u6e6u6dfu6e5u6e6.`ۥۣ۠ۦ`(STRING_DATA, 0, 12, 905)}$x" +
                "${_u6e1u6e2u6e4u6e3.`ۥۣۣۣ`(STRING_DATA, 12, 1, 1185)}$y" +
                u6e5u6e8u6e4u6e8.`_۟۠ۡۡۨ`(STRING_DATA, 13, 1, 2556)
        )

        // A tap exactly at the midpoint, such as x=540 on a 1080-pixel-wide display, matches both
        // branches and seeks forward because this branch is tested first.
        if (x >= width * 0.5 && y <= height) { //forward
            // Seeks forward only while more than 10 s remain: with a duration of 60000, only
            // positions below 50000 qualify.
            if (activity.player!!.currentPosition < activity.duration.toLong() - 10000) {
                activity.seekTo(activity.player!!.currentPosition + 10000)

                activity.seekForward!!.visibility = View.VISIBLE

                activity.seekToSeconds = activity.progressMs / 1000
                activity.player!!.setUITimer(true)

                Handler().postDelayed(
                    PlayerActivityGestureSeekForward(this),
                    1000
                )
            }
        } else if (x <= width * 0.5 && y <= height) { //rewind
            // Rewinds only after the first 10 s, so the target position never drops below zero.
            if (activity.player!!.currentPosition > 10000) {
                activity.seekTo(activity.player!!.currentPosition - 10000)

                activity.seekRewind!!.visibility = View.VISIBLE

                activity.seekToSeconds = activity.progressMs / 1000
                activity.player!!.setUITimer(true)

                Handler().postDelayed(
                    PlayerActivityGestureSeekRewind(this),
                    1000
                )
            }
        }

        return super.onDoubleTap(motionEvent)
    }

    companion object {
        // Encoded log tag and message parts
        private val STRING_DATA = shortArrayOf(
            989, 1000, 1017, 1017, 1004, 1005, 937, 1000, 1021, 947, 937, 929, 1165,
            2517, 2265, 2290, 2280, 2303, 2289, 2296, 2237, 2249, 2300, 2285
        )
    }
}
