/*
 * Success continuation that casts the prior result to TopicsSubscriber and returns the task from
 * the static FirebaseMessaging.q for the captured topic string.
 */
package com.google.firebase.messaging

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.encoders.json.TopicCallGate
import com.twitter.sdk.android.core.internal.network.TopicArgGate

internal class FirebaseMessagingLambda6(private val arg: String?) :
    SuccessContinuation<Any?, Any?> {
    @Throws(Exception::class)
    override fun then(o: Any?): Task<Any?>? {
        val topic = if (TopicArgGate.check() >= 0) arg else null
        val subscriber = o as TopicsSubscriber?
        return if (TopicCallGate.check() < 0) {
            FirebaseMessaging.q(topic, subscriber)
        } else null
    }
}
