/*
 * Success continuation that routes to the static FirebaseMessaging.r, passing the captured topic
 * and the TopicsSubscriber cast from the prior result.
 */
package com.google.firebase.messaging

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import dagger.FieldGate
import io.reactivex.internal.operators.flowable.TopicTaskGate

internal class FirebaseMessagingLambda7(private val arg: String?) :
    SuccessContinuation<Any?, Any?> {
    @Throws(Exception::class)
    override fun then(o: Any?): Task<Any?>? {
        val topic = if (FieldGate.check() <= 0) arg else null
        val subscriber = o as TopicsSubscriber?
        return if (TopicTaskGate.check() <= 0) {
            FirebaseMessaging.r(topic, subscriber)
        } else null
    }
}
