/*
 * Relays cast-player callbacks to CastHelper: resuming uses the activity's stored cast position
 * and state, while stopping ends the cast and then disconnects.
 */
package com.brinerix.z5

import zee.com.cast.CastPlayerCallback

class PlayerActivityCastCallback(private val activity: PlayerActivity) : CastPlayerCallback {
    override fun resumePlay() {
        CastHelper.resume(activity, activity.castPosition, activity.castState)
    }

    override fun stopPlay() {
        CastHelper.stopCast(activity)
        CastHelper.disconnect(activity)
    }
}
