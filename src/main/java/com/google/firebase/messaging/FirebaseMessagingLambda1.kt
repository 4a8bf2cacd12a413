/*
 * Runnable that calls FirebaseMessaging.o when RunCallGate.check() is negative; the target is kept
 * only if RunTargetGate.check() is positive, otherwise the !! throws NullPointerException.
 */
package com.google.firebase.messaging

import com.google.firebase.crashlytics.RunCallGate
import com.google.firebase.installations.internal.RunTargetGate

internal class FirebaseMessagingLambda1(private val messaging: FirebaseMessaging) : Runnable {
    override fun run() {
        val target = if (RunTargetGate.check() > 0) messaging else null
        if (RunCallGate.check() < 0) {
            target!!.o()
        }
    }
}
