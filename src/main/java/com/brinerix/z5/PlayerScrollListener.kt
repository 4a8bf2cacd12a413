/*
 * Ties the player activity's hide timer and pause to list scrolling.
 */
package com.brinerix.z5

import androidx.recyclerview.widget.RecyclerView

internal class PlayerScrollListener(private val activity: PlayerActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Idle state 0 schedules a hide with 5000, dragging state 1 pauses, and settling state 2
        // does nothing.
        when (newState) {
            0 ->
                activity.scheduleHide(5000)
            1 ->
                activity.pause()
        }
    }
}
