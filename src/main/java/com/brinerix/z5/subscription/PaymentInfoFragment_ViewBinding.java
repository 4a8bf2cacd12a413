/*
 * Connects a PaymentInfoFragment's rlBackView field to the RelativeLayout with id R.id.rlBack
 * inside a given view, and clears it in unbind. The constructor keeps the fragment and resolves
 * the view through findView, which calls ButterKnife's Utils.findRequiredViewAsType with a
 * description built from encodedData via shortData. unbind fetches the stored fragment with
 * getTarget and throws an IllegalStateException, with text built from the same array, when it is
 * null; otherwise it drops the reference and the field. Each static helper runs its step only when
 * its static check gives the expected sign, and returns null otherwise.
 */
package com.brinerix.z5.subscription;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.zxing.maxicode._u6e4;
import com.google.zxing.pdf417.decoder._u6e1u6e0u6e8u6e6;
import com.brinerix.z5.R;

import io.realm.annotations._u6e3u6dfu6e8u6e3;
import io.realm.internal.android.u6e5u6dfu6e5u6e6;

import kotlin.io.path._u6e7u6e8u6e6u6e8;

public class PaymentInfoFragment_ViewBinding implements Unbinder {

    @UiThread
    public PaymentInfoFragment_ViewBinding(PaymentInfoFragment target, View source) {
        this.target = target;

        target.rlBackView = (RelativeLayout) findView(source, R.id.rlBack, _u6e4._ۣۡۥ۠(shortData(), 0, 18, 3058), RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentInfoFragment target = getTarget(this);
        if (target == null) {
            throw new IllegalStateException(u6e5u6dfu6e5u6e6._ۢۢ۟ۨ(shortData(), 18, 25, 1260));
        }
        this.target = null;

        target.rlBackView = null;
    }

    public static short[] shortData() {
        if (_u6e7u6e8u6e6u6e8._۟ۥۢۡۢ() >= 0) {
            return encodedData;
        }
        return null;
    }

    public static Object findView(Object target, int viewId, Object description, Object aClass) {
        if (_u6e1u6e0u6e8u6e6._ۤ۠ۤۡ() > 0) {
            return Utils.findRequiredViewAsType((View) target, viewId, (String) description, (Class) aClass);
        }
        return null;
    }

    /**
     * Reads target only when the check is negative. A null from either cause makes unbind throw.
     */
    public static PaymentInfoFragment getTarget(Object target) {
        if (_u6e3u6dfu6e8u6e3._ۣۣ۠ۨ() < 0) {
            return ((PaymentInfoFragment_ViewBinding) target).target;
        }
        return null;
    }

    private PaymentInfoFragment target;

    private static final short[] encodedData = { 2964, 2971, 2967, 2974, 2966, 3026, 3029, 2944, 2974, 2992, 2963, 2961, 2969, 2980, 2971, 2967, 2949, 3029, 1198, 1157, 1154, 1160, 1157, 1154, 1163, 1183, 1228, 1165, 1152, 1182, 1161, 1165, 1160, 1173, 1228, 1167, 1152, 1161, 1165, 1182, 1161, 1160, 1218 };
}
