/*
 * Reaches the activity through action.tick.handler; GONE also frees the rewind indicator's layout
 * space.
 */
package com.brinerix.z5

import android.view.View

/**
 * Hides the seek rewind indicator.
 */
internal class SeekRewindHideRunnable(private val action: SeekTickAction) : Runnable {
    override fun run() {
        action.tick.handler.activity.seekRewind.visibility = View.GONE
    }
}
