/*
 * On a skip outro click, hides the outro controls, calls updateOutroProgress with the next
 * playlist index and the activity's outroEnd, then sets seekToSeconds to 0.
 */
package com.brinerix.z5

import android.view.View

internal class OutroSkipClickListener(private val outer: OutroCountdownRunnable) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = outer.activity
        activity.txtSkipOutro.visibility = View.INVISIBLE
        activity.skipOutro_container.visibility = View.INVISIBLE
        activity.updateOutroProgress(activity.currentIndex + 1, activity.outroEnd)
        activity.seekToSeconds = 0
    }
}
