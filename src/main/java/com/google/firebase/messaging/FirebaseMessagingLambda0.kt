/*
 * Forwards new tokens from the instance-ID listener to FirebaseMessaging.d, reading TokenGate
 * twice: once to pick the target and once to decide whether to call.
 */
package com.google.firebase.messaging

import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import com.brinerix.z5.fragments.cookies.TokenGate

internal class FirebaseMessagingLambda0(private val messaging: FirebaseMessaging) :
    FirebaseInstanceIdInternal.NewTokenListener {
    override fun onNewToken(token: String?) {
        val target = if (TokenGate.check() < 0) messaging else null
        if (TokenGate.check() <= 0) {
            target!!.d(token)
        }
    }
}
