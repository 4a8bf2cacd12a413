/*
 * Success listener that casts the task result to TopicsSubscriber and passes it to
 * FirebaseMessaging.p if SubscriberCallGate.check() is positive.
 */
package com.google.firebase.messaging

import com.google.android.gms.tasks.OnSuccessListener
import com.brinerix.z5.services.firebaseCloudMessaging.SubscriberCallGate
import kotlin.io.path.SubscriberTargetGate

internal class FirebaseMessagingLambda2(private val messaging: FirebaseMessaging) :
    OnSuccessListener<Any?> {
    override fun onSuccess(o: Any?) {
        val target = if (SubscriberTargetGate.check() >= 0) messaging else null
        // A result of another type throws ClassCastException here, while a null result passes
        // through as null.
        val subscriber = o as TopicsSubscriber?
        if (SubscriberCallGate.check() > 0) {
            target!!.p(subscriber)
        }
    }
}
