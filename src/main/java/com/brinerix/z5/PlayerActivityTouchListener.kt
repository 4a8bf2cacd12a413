/*
 * Passes touches on the player to a gesture detector unless the current content's type contains a
 * specific marker string, which turns off the double-tap seeks.
 */
package com.brinerix.z5

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import io.reactivex.internal.operators.parallel._u6dfu6e1u6e3u6e8u6e5

class PlayerActivityTouchListener(val runnable: PlayerActivityRunnable) :
    View.OnTouchListener {
    private var gestureDetector =
        GestureDetector(runnable.activity.applicationContext, PlayerActivityGestureListener(this))

    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        if (!ContentUtils.getType(runnable.activity.currentContent)
                .contains(_u6dfu6e1u6e3u6e8u6e5.`ۣۤ۠ۡ`(STRING_DATA, 0, 6, 3133))
        )
            gestureDetector.onTouchEvent(motionEvent)
        // This always returns false, so the event is not consumed here even when the detector
        // handled it.
        return false
    }

    companion object {
        // Encoded content type that disables the gestures
        private val STRING_DATA = shortArrayOf(3185, 3156, 3147, 3160, 3177, 3179)
    }
}
