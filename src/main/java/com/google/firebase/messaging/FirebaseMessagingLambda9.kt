/*
 * Implements RequestDeduplicator.GetTokenRequest: start() asks the captured FirebaseMessaging's i
 * for a Task built from the captured task and returns that Task.
 */
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.settings.TokenRequestCallGate
import com.google.firebase.crashlytics.internal.unity.TokenRequestTargetGate
import io.reactivex.internal.fuseable.TokenRequestTaskGate

internal class FirebaseMessagingLambda9(
    private val messaging: FirebaseMessaging,
    private val task: Task<*>?
) :
    RequestDeduplicator.GetTokenRequest {
    override fun start(): Task<*>? {
        val target = if (TokenRequestTargetGate.check() > 0) messaging else null
        val pendingTask = if (TokenRequestTaskGate.check() <= 0) task else null
        // Returns null rather than a Task when TokenRequestCallGate.check() is negative;
        // pendingTask is null when TokenRequestTaskGate.check() is positive.
        return if (TokenRequestCallGate.check() >= 0) {
            target!!.i(pendingTask)
        } else null
    }

}
