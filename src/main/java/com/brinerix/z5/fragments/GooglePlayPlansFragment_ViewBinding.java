/*
 * Connects a GooglePlayPlansFragment's subscribeButton field to a Button found in a given view,
 * and clears it in unbind. The constructor stores the fragment, then findView hands the lookup to
 * ButterKnife's Utils.findRequiredViewAsType. unbind reads the stored fragment back through
 * getTarget, throws if it is null, then clears the stored reference and the button field. The
 * description and error text both come from calls that take the encodedData array returned by
 * shortData. Each static helper performs its one step only when a static check on another class
 * gives the expected sign, and returns null otherwise.
 */
package com.brinerix.z5.fragments;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.firebase.abt.component.u6e6u6e6u6e4u6df;
import com.google.firebase.crashlytics.internal.analytics._u6e2u6e0u6e8u6e4;
import com.google.firebase.internal._u6dfu6e6u6e5u6e3u6e8;
import com.brinerix.z5.R;
import com.viewpagerindicator._u6e8u6e7u6e8u6e8;

import kotlin.io._u6e2u6e2u6dfu6e1;

public class GooglePlayPlansFragment_ViewBinding implements Unbinder {

    @UiThread
    public GooglePlayPlansFragment_ViewBinding(GooglePlayPlansFragment target, View source) {
        this.target = target;

        target.subscribeButton = (Button) findView(source, R.id.subscribeButton, _u6e2u6e2u6dfu6e1._۟ۦۤۡ۠(shortData(), 0, 23, 1099), Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GooglePlayPlansFragment target = getTarget(this);
        if (target == null) {
            throw new IllegalStateException(_u6dfu6e6u6e5u6e3u6e8.ۦۦۢۡ(shortData(), 23, 25, 2399));
        }
        // Clearing target here means a second unbind call finds null in getTarget and throws.
        this.target = null;

        target.subscribeButton = null;
    }

    public static short[] shortData() {
        if (_u6e8u6e7u6e8u6e8.ۥ۠ۤ۟() >= 0) {
            return encodedData;
        }
        return null;
    }

    public static Object findView(Object target, int viewId, Object description, Object aClass) {
        if (_u6e2u6e0u6e8u6e4._ۣۢ() > 0) {
            return Utils.findRequiredViewAsType((View) target, viewId, (String) description, (Class) aClass);
        }
        return null;
    }

    public static GooglePlayPlansFragment getTarget(Object target) {
        if (u6e6u6e6u6e4u6df._ۣ۟۠ۨۦ() >= 0) {
            return ((GooglePlayPlansFragment_ViewBinding) target).target;
        }
        return null;
    }

    private GooglePlayPlansFragment target;

    private static final short[] encodedData = { 1069, 1058, 1070, 1063, 1071, 1131, 1132, 1080, 1086, 1065, 1080, 1064, 1081, 1058, 1065, 1070, 1033, 1086, 1087, 1087, 1060, 1061, 1132, 2333, 2358, 2353, 2363, 2358, 2353, 2360, 2348, 2431, 2366, 2355, 2349, 2362, 2366, 2363, 2342, 2431, 2364, 2355, 2362, 2366, 2349, 2362, 2363, 2417 };
}
