/*
 * Attaches the gesture touch listener to the activity's player when run.
 */
package com.brinerix.z5

class PlayerActivityRunnable(val activity: PlayerActivity) : Runnable {
    override fun run() {
        activity.player!!.setOnTouchListener(PlayerActivityTouchListener(this))
    }
}
