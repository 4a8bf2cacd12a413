/*
 * Passes each request on through the OkHttp chain, and rewrites a response with status 403 into
 * one with status 401 and a message built at runtime from short_. Every other response goes back
 * unchanged. Each OkHttp call goes through a static helper that acts only when a check on another
 * class gives the expected sign, and returns null or 0 otherwise. A 0 from the status helper
 * therefore lets the response through as it came.
 */
package com.twitter.sdk.android.core.internal.network;

import com.google.firebase.encoders.annotations._u6dfu6e5u6e3u6e7u6e0;
import com.google.firebase.perf.transport._u6dfu6e0u6e8u6e6u6e0;
import com.google.type._u6e3u6e7u6e6u6e7;
import com.google.zxing.aztec.decoder._u6dfu6e2u6e6u6e2u6e2;
import com.google.zxing.qrcode.decoder._u6dfu6e4u6e4u6e0u6e1;
import com.twitter.sdk.android.core.services.params._u6e3u6e6u6e7u6e8;

import io.reactivex._u6e8u6e1u6e0u6e6;
import io.reactivex.internal.operators.flowable._u6dfu6e7u6e2u6e2;

import java.io.IOException;

import kotlin.collections.builders._u6e1u6e5;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GuestAuthNetworkInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        final Request request = _۟ۦ۠ۥۧ(chain);
        Response response = _ۧۥۦ۟(chain, request);
        // A 403 answer is handed on as a 401 with its own message.
        if (_ۧۨ۟ۤ(response) == 403) {
            // newBuilder starts from the original response, so its headers and body carry over and
            // only the code and message are replaced.
            Response.Builder builder = _ۧۢۥۤ(response);

            builder = _ۣ۟ۡ۟(ۥ۠۠ۢ(builder, 401), _u6dfu6e5u6e3u6e7u6e0._۟ۢۤ۠ۨ(_ۣ۟ۢ۟ۤ(), 0, 12, 1764));
            return _۟ۦۦ۠ۨ(builder);
        }
        return response;
    }

    public static Response.Builder _ۣ۟ۡ۟(Object target, Object message) {
        if (_u6e3u6e6u6e7u6e8._۟ۡۡۦۥ() >= 0) {
            return ((Response.Builder) target).message((String) message);
        }
        return null;
    }

    public static short[] _ۣ۟ۢ۟ۤ() {
        if (_u6e3u6e7u6e6u6e7._ۡ۟ۤۤ() >= 0) {
            return short_;
        }
        return null;
    }

    public static Request _۟ۦ۠ۥۧ(Object chain) {
        if (_u6dfu6e0u6e8u6e6u6e0._۟ۧۦۢۡ() >= 0) {
            return ((Interceptor.Chain) chain).request();
        }
        return null;
    }

    public static Response _۟ۦۦ۠ۨ(Object target) {
        if (_u6e8u6e1u6e0u6e6._ۤ۠ۤ۠() <= 0) {
            return ((Response.Builder) target).build();
        }
        return null;
    }

    public static Response.Builder ۥ۠۠ۢ(Object target, int code) {
        if (_u6e1u6e5._ۡ۠۠ۧ() <= 0) {
            return ((Response.Builder) target).code(code);
        }
        return null;
    }

    public static Response.Builder _ۧۢۥۤ(Object target) {
        if (_u6dfu6e4u6e4u6e0u6e1._ۢۡ۟ۤ() > 0) {
            return ((Response) target).newBuilder();
        }
        return null;
    }

    /**
     * Any Throwable from proceed, including a checked IOException, is rethrown as it is through
     * rethrow$ rather than wrapped.
     */
    public static Response _ۧۥۦ۟(Object chain, Object request) {
        try {
            if (_u6dfu6e2u6e6u6e2u6e2.ۦۢۢ۟() < 0) {
                return ((Interceptor.Chain) chain).proceed((Request) request);
            }
            return null;
        } catch (Throwable tmp) {
            throw rethrow$(tmp);
        }
    }

    public static int _ۧۨ۟ۤ(Object response) {
        if (_u6dfu6e7u6e2u6e2._ۢۡ۟ۢ() <= 0) {
            return ((Response) response).code();
        }
        return 0;
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable is thrown unchanged while
     * the compiler treats it as unchecked. The RuntimeException return type lets callers write
     * throw rethrow$(t).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        throw (T) t;
    }

    private static final short[] short_ = { 1713, 1674, 1669, 1681, 1680, 1676, 1675, 1686, 1677, 1694, 1665, 1664 };
}
