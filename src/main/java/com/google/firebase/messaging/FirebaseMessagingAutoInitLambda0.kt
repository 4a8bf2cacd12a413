/*
 * Adapts a FirebaseMessaging.AutoInit to the events EventHandler interface, passing each handled
 * event to its c method when two static gate checks allow it.
 */
package com.google.firebase.messaging

import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.google.firebase.measurement.AutoInitTargetGate
import io.reactivex.internal.disposables.AutoInitCallGate

internal class FirebaseMessagingAutoInitLambda0(private val init: FirebaseMessaging.AutoInit) :
    EventHandler<Any?> {
    override fun handle(event: Event<Any?>?) {
        val target = if (AutoInitTargetGate.check() > 0) init else null
        if (AutoInitCallGate.check() < 0) {
            target!!.c(event)
        }
    }
}
