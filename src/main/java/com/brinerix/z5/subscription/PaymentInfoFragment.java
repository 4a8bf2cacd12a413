/*
 * Shows a screen whose back control and resume behaviour are wired by hand after the layout is
 * inflated. onCreateView inflates the layout, lets ButterKnife fill rlBackView, and attaches a
 * BackClickListener that holds this fragment. onPause sets a flag that onResume reads through
 * isNavigating; when it is true, onResume runs MigrationHelper.handleNavigation and hands a new
 * OrderListObserver to another call. A back click and an arriving OrderList both end in the same
 * pair of calls on this fragment. The private handlers are reached from the public static
 * handleBackClick and handleOrderList, through the guarded invoke helpers.
 */
package com.brinerix.z5.subscription;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.annotations._u6dfu6e2u6dfu6e0u6e8;
import com.google.firebase.encoders.annotations._u6e7u6e1u6e2u6e0;
import com.google.firebase.perf.session._u6dfu6e1u6e0u6e7u6e7;
import com.google.zxing.maxicode._u6e4;
import com.google.zxing.maxicode.decoder._u6e4u6e3u6e6u6e3;
import com.google.zxing.multi.qrcode._u6e4u6e1u6e0u6e4;
import com.intuit.sdp._u6dfu6dfu6e6u6e7u6e8;
import com.nineoldandroids.animation._u6e4u6e6u6e3u6e6;
import com.nineoldandroids.util._u6e1u6e6u6e4u6e7;
import com.brinerix.z5.R;
import com.brinerix.z5.api.Migration.MigrationHelper;
import com.brinerix.z5.fragments.NoOptionsFragment;
import com.brinerix.z5.fragments.cookies.CookieHolder;
import com.brinerix.z5.objects.OrderList;
import com.twitter.sdk.android.core.internal.network._u6e4u6e4u6e0u6e2;
import com.twitter.sdk.android.core.services.params.u6e6u6dfu6e5u6e6;

import guard.RelativeGuard;

import io.reactivex.internal.subscribers._u6e1u6e2u6e5u6e4;
import io.reactivex.observables._u6e2u6e3u6e3u6e8;

import kotlin.random.jdk8._u6e7u6e7;

public class PaymentInfoFragment extends NoOptionsFragment {

    /**
     * Returns null, so this screen supplies no deep link.
     */
    @Override
    public Uri getDeepLink() {
        return null;
    }

    public static PaymentInfoFragment newInstance() {
        return new PaymentInfoFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout id is assembled at runtime from these parts.
        View rootView = _u6dfu6e2u6dfu6e0u6e8._۟ۤۦ۠(inflater,
                0x7f0d092d ^ 0xac2 ^ 0xab4 ^ 0xcc0 ^ intValue(_u6e4u6e3u6e6u6e3._ۣۣۡ۠())
                ^ intValue(_u6e4u6e4u6e0u6e2._ۣۣۨ۟()), container, false);
        // Binding must happen before getBackView reads rlBackView, which stays null until
        // ButterKnife.bind assigns it.
        bindViews(this, rootView);
        u6e6u6dfu6e5u6e6._۟ۤۢۦۣ(getBackView(this), new BackClickListener(this));
        return rootView;
    }


    /**
     * Package-private so that PaymentInfoFragment_ViewBinding can assign and clear it directly.
     */
    @BindView(R.id.rlBack)
    RelativeLayout rlBackView;

    private void onBackClick(View view) {
        _u6dfu6e1u6e0u6e7u6e7._ۤ۠ۥ(_u6e2u6e3u6e3u6e8._۟۟۠ۢ۠(this));
    }


    /**
     * Set once the fragment has been paused; checked when it resumes.
     */
    private boolean isPaymentScreenNavigation = false;

    @Override
    public void onPause() {
        super.onPause();
        // Nothing in this class sets the flag back to false, so after the first pause, every later
        // resume that reads it as true repeats the navigation handling and passes on another
        // OrderListObserver.
        isPaymentScreenNavigation = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isNavigating(this)) {
            MigrationHelper.handleNavigation(PaymentInfoFragment.this);
            _u6dfu6dfu6e6u6e7u6e8.ۥۥۣ۟(_u6e1u6e2u6e5u6e4._ۡۥۣ۟(), new OrderListObserver(PaymentInfoFragment.this));
        }
    }

    /**
     * The received list is not read here. It passes this fragment to _u6e4u6e6u6e3u6e6._۠۟۟ and
     * then makes the same call pair as onBackClick.
     */
    private void onOrderList(OrderList orderList) {
        _u6e4u6e6u6e3u6e6._۠۟۟(this);
        _u6dfu6e1u6e0u6e7u6e7._ۤ۠ۥ(_u6e2u6e3u6e3u6e8._۟۟۠ۢ۠(this));
    }

    public static void handleBackClick(PaymentInfoFragment fragment, View view) {
        invokeBackClick(fragment, view);
    }

    public static void handleOrderList(PaymentInfoFragment fragment, OrderList orderList) {
        invokeOrderList(fragment, orderList);
    }

    public static RelativeLayout getBackView(Object target) {
        if (RelativeGuard.status() >= 0) {
            return ((PaymentInfoFragment) target).rlBackView;
        }
        return null;
    }

    /**
     * Calls onOrderList only when the check on _u6e7u6e7 is positive; otherwise the list is
     * dropped with no effect.
     */
    public static void invokeOrderList(Object target, Object orderList) {
        if (_u6e7u6e7._ۡۧۡۨ() > 0) {
            ((PaymentInfoFragment) target).onOrderList((OrderList) orderList);
        }
    }

    public static void invokeBackClick(Object target, Object view) {
        if (_u6e7u6e1u6e2u6e0._ۡ۠ۡۥ() <= 0) {
            ((PaymentInfoFragment) target).onBackClick((View) view);
        }
    }

    /**
     * Returns the flag only when the check is negative; otherwise it reports false, so onResume
     * skips the navigation step.
     */
    public static boolean isNavigating(Object target) {
        if (_u6e4u6e1u6e0u6e4._۟۟۠ۤ() < 0) {
            return ((PaymentInfoFragment) target).isPaymentScreenNavigation;
        }
        return false;
    }

    /**
     * Converts through CookieHolder.toInt. A failed check yields 0, which drops that term from the
     * XOR that builds the layout id in onCreateView.
     */
    public static int intValue(Object value) {
        if (_u6e4._ۤۢ۠ۢ() >= 0) {
            return CookieHolder.toInt(value);
        }
        return 0;
    }

    public static Unbinder bindViews(Object target, Object view) {
        if (_u6e1u6e6u6e4u6e7.ۥۧۥۨ() <= 0) {
            return ButterKnife.bind(target, (View) view);
        }
        return null;
    }
}
