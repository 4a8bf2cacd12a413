/*
 * Runnable that captures a FirebaseMessaging and a TaskCompletionSource and, when run, passes the
 * source to n under three static gate checks.
 */
package com.google.firebase.messaging

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.perf.injection.components.SourceGate
import com.brinerix.z5.fragments.contentType.SourceTargetGate
import com.brinerix.z5.objects.SourceCallGate

internal class FirebaseMessagingLambda3(
    private val messaging: FirebaseMessaging,
    private val source: TaskCompletionSource<Any?>?
) :
    Runnable {
    override fun run() {
        val target = if (SourceTargetGate.check() > 0) messaging else null
        // If SourceGate.check() is negative, n receives null instead of the captured source.
        val pending = if (SourceGate.check() >= 0) source else null
        if (SourceCallGate.check() < 0) {
            target!!.n(pending)
        }
    }
}
