/*
 * Task continuation that hands the finished Void task to FirebaseMessaging.l when
 * ContinuationCallGate.check() is zero or above.
 */
package com.google.firebase.messaging

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import io.reactivex.internal.operators.flowable.ContinuationTargetGate
import javax.annotation.ContinuationCallGate

internal class FirebaseMessagingLambda10(private val messaging: FirebaseMessaging) :
    Continuation<Void?, Any?> {
    @Throws(Exception::class)
    override fun then(task: Task<Void?>): Any? {
        val target = if (ContinuationTargetGate.check() >= 0) messaging else null
        if (ContinuationCallGate.check() >= 0) {
            target!!.l(task)
        }

        // Yields null whether or not l ran, so anything chained on this continuation receives no
        // result value.
        return null
    }
}
