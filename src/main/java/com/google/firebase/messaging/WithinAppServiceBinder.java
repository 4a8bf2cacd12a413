/*
 * Serves a bind request by handing its intent to an IntentHandler and finishing the request once
 * the returned Task completes. b() first compares two guard values and throws SecurityException if
 * they differ. It may then log under a tag, and finally chains handle, an executor and a
 * completion listener. Text for the exception, the tag and the log line is built from ranges of
 * the short_ table. Many steps go through static helpers that return null or skip their action
 * when their guard call fails.
 */
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Binder;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics._u6dfu6e7u6e0u6e7u6e3;
import com.google.firebase.encoders.json._u6dfu6e0u6dfu6dfu6e1;
import com.google.firebase.firebase_analytics._u6dfu6e6u6e7u6e0u6e4;
import com.google.firebase.installations.local.u6e5u6e2u6e5u6e4;
import com.google.firebase.remoteconfig._u6e4u6e1u6e6u6e7;
import com.google.firebase.remoteconfig.internal._u6e2u6e2u6e2u6e2;
import com.google.zxing.multi.qrcode.detector._u6e2u6e8u6e5u6e3;
import com.google.zxing.pdf417._u6dfu6e2u6e4u6e0u6e0;
import com.brinerix.z5.api.video.requests.VideoRequestFlags;
import com.brinerix.z5.fragments.competition.CompetitionUtils;
import com.brinerix.z5.services.ServiceUtils;
import com.twitter.sdk.android.core.services.params._u6e8u6e2u6e1u6e2;
import com.twitter.sdk.android.tweetui.u6e5u6e3u6e0u6e8;

import io.reactivex.internal.util._u6e8u6e8u6e8u6e4;

import java.util.concurrent.Executor;

import kotlin.annotation._u6dfu6e3u6e0u6dfu6e3;
import kotlin.collections._u6dfu6e2u6e6u6e0u6e0;
import kotlin.properties._u6e7u6e6u6e0u6e2;

class WithinAppServiceBinder extends Binder {
    /**
     * Read only through _۠۠ۥ۟(); b() uses three separate ranges of it, starting at 0, 17 and 62.
     */
    private static final short[] short_ = {1569, 1550, 1557, 1538, 1541, 1542, 1556, 1538, 1578, 1538, 1556, 1556, 1542,
            1536, 1550, 1545, 1536, 464, 454, 465, 469, 458, 448, 454, 387, 465, 454, 448, 454, 458, 469, 454, 455, 387,
            461, 454, 468, 387, 458, 461, 471, 454, 461, 471, 387, 469, 458, 450, 387, 449, 458, 461, 455, 387, 464,
            471, 465, 450, 471, 454, 452, 474, 765, 726, 721, 731, 726, 721, 728, 671, 720, 721, 723, 710, 671, 734,
            723, 723, 720, 712, 730, 731, 671, 712, 726, 715, 727, 726, 721, 671, 734, 719, 719};
    /**
     * Fixed at construction; the intent of every request served by b() goes to this handler.
     */
    private final IntentHandler intentHandler;

    interface IntentHandler {
        Task<Void> handle(Intent intent);
    }

    WithinAppServiceBinder(IntentHandler intentHandler) {
        this.intentHandler = intentHandler;
    }

    /**
     * The task's outcome is not inspected, so a failed or cancelled task finishes the request just
     * as a successful one does.
     */
    static final void a(WithinAppServiceConnection.BindRequest bindRequest, Task task) {
        _ۣۣۦۣ(bindRequest);
    }

    void b(final WithinAppServiceConnection.BindRequest bindRequest) {
        if (u6e5u6e2u6e5u6e4._۟ۦۧۧ۠() != _u6e2u6e2u6e2u6e2._۟ۦ۠ۥۧ()) {
            // Thrown before the handler runs, so no intent is handled when the two guard values
            // differ.
            throw new SecurityException(_u6dfu6e3u6e0u6dfu6e3._۟ۡۥۥ۟(_۠۠ۥ۟(), 62, 31, 703));
        }
        String tag = _u6e2u6e8u6e5u6e3._ۧۡ۟۠(_۠۠ۥ۟(), 0, 17, 1639);
        if (_u6dfu6e2u6e4u6e0u6e0._۟ۤۤۥۡ(tag, 3)) {
            _u6e4u6e1u6e6u6e7._ۢۨۥۣ(tag, u6e5u6e3u6e0u6e8._۟ۦۧۧۡ(_۠۠ۥ۟(), 17, 45, 419));
        }
        // The request's intent field a is handed to the handler, and the completion listener is
        // attached on the executor from _۟۟ۥۢۢ; an OnCompleteListener fires on success, failure or
        // cancellation alike.
        _۠ۢۢۨ(_۟ۤۨۦۣ(_ۣ۟۟۠ۤ(this), _ۣۣ۟ۡ۟(bindRequest)), _۟۟ۥۢۢ(), new OnCompleteListener() {
            @Override
            public final void onComplete(Task task) {
                // The captured request is forwarded only when the guard value is at most zero;
                // otherwise a receives null.
                WithinAppServiceConnection.BindRequest boundRequest = _u6e7u6e6u6e0u6e2.ۦۧۧۨ() <= 0 ? bindRequest : null;
                if (_u6dfu6e2u6e6u6e0u6e0._ۣ۟ۧۥ۟() <= 0) {
                    WithinAppServiceBinder.a(boundRequest, task);
                }
            }
        });
    }

    public static IntentHandler _ۣ۟۟۠ۤ(Object binder) {
        return VideoRequestFlags.check() >= 0 ? ((WithinAppServiceBinder) binder).intentHandler : null;
    }

    public static Executor _۟۟ۥۢۢ() {
        // Each listener callback is passed to CompetitionUtils.runTask as the Runnable given to
        // the executor.
        return ServiceUtils.check() >= 0 ? CompetitionUtils::runTask : null;
    }

    public static Intent _ۣۣ۟ۡ۟(Object request) {
        return _u6e8u6e2u6e1u6e2._۟ۥۢ۠۠() > 0 ? ((WithinAppServiceConnection.BindRequest) request).a : null;
    }

    public static Task _۟ۤۨۦۣ(Object handler, Object intent) {
        return _u6e8u6e8u6e8u6e4._ۣۨۤ۟() > 0 ? ((IntentHandler) handler).handle((Intent) intent) : null;
    }

    public static short[] _۠۠ۥ۟() {
        return _u6dfu6e6u6e7u6e0u6e4._۟ۦ۠ۥ() <= 0 ? short_ : null;
    }

    public static Task _۠ۢۢۨ(Object task, Object executor, Object listener) {
        // addOnCompleteListener returns the same task, and b() ignores the returned value.
        return _u6dfu6e7u6e0u6e7u6e3._۟ۢۡۤ۠() <= 0 ? ((Task) task).addOnCompleteListener((Executor) executor, (OnCompleteListener) listener) : null;
    }

    public static void _ۣۣۦۣ(Object request) {
        // Calls b() on the request only when the guard value is negative; this is the last step of
        // each served request.
        if (_u6dfu6e0u6dfu6dfu6e1._۟۟ۥۢۥ() < 0) {
            ((WithinAppServiceConnection.BindRequest) request).b();
        }
    }
}
