/*
 * Gives typed access to eight views of the fragment_subscribe_page layout and offers the static
 * ways to get one. The bind and inflate overloads without a component pass defaultComponent() to
 * outside helpers. The deprecated overloads name the layout id themselves and go through bindView
 * or inflateView, which call the ViewDataBinding methods. bindView, inflateView and
 * defaultComponent each give null instead when their guard call fails, so any entry point can
 * return null.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.longrunning._u6e2u6e0u6e4u6e6;
import com.google.zxing.datamatrix._u6e2u6e1u6e5u6df;
import com.brinerix.z5.R;
import com.twitter.sdk.android.core.services.params._u6e7u6e1u6e8u6e8;

import helpers.BindingFlags;

import io.reactivex.internal.functions._u6dfu6e3u6e6u6e8u6e6;
import io.reactivex.schedulers._u6dfu6e5u6e8u6dfu6e5;

public abstract class FragmentSubscribePageBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout backButtonView;
    @NonNull
    public final TextView mediaTitle;
    @NonNull
    public final TextView paymentInfoSteps1;
    @NonNull
    public final TextView paymentInfoSteps2;
    @NonNull
    public final TextView paymentInfoSteps3;
    @NonNull
    public final LinearLayout paymentLayout;
    @NonNull
    public final RelativeLayout rlBack;
    @NonNull
    public final TextView tvTitle;

    /**
     * Receives the views already found in the layout and passes fieldCount to ViewDataBinding
     * unchanged; each view field is final and set only here.
     */
    protected FragmentSubscribePageBinding(Object bindingComponent, View view, int fieldCount, LinearLayout backButtonView, TextView mediaTitle, TextView paymentInfoSteps1, TextView paymentInfoSteps2, TextView paymentInfoSteps3, LinearLayout paymentLayout, RelativeLayout rlBack, TextView tvTitle) {
        super(bindingComponent, view, fieldCount);
        this.backButtonView = backButtonView;
        this.mediaTitle = mediaTitle;
        this.paymentInfoSteps1 = paymentInfoSteps1;
        this.paymentInfoSteps2 = paymentInfoSteps2;
        this.paymentInfoSteps3 = paymentInfoSteps3;
        this.paymentLayout = paymentLayout;
        this.rlBack = rlBack;
        this.tvTitle = tvTitle;
    }

    public static FragmentSubscribePageBinding bind(@NonNull View view) {
        return BindingFlags.bindSubscribePage(view, defaultComponent());
    }

    @NonNull
    public static FragmentSubscribePageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return _u6dfu6e5u6e8u6dfu6e5._۟ۤۥۦۢ(layoutInflater, defaultComponent());
    }

    @Deprecated
    public static FragmentSubscribePageBinding bind(@NonNull View view, @Nullable Object component) {
        // A null from bindView passes through the cast, so this returns null whenever the guard in
        // bindView fails.
        return (FragmentSubscribePageBinding) bindView(component, view, R.layout.fragment_subscribe_page);
    }

    @Deprecated
    @NonNull
    public static FragmentSubscribePageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must place the returned
        // root view into a hierarchy itself.
        return (FragmentSubscribePageBinding) inflateView(layoutInflater, R.layout.fragment_subscribe_page, null, false, component);
    }

    @NonNull
    public static FragmentSubscribePageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return _u6e7u6e1u6e8u6e8._۟ۤۥۦۣ(layoutInflater, viewGroup, attachToRoot, defaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSubscribePageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSubscribePageBinding) inflateView(layoutInflater, R.layout.fragment_subscribe_page, viewGroup, attachToRoot, component);
    }

    public static ViewDataBinding bindView(Object component, Object view, int layoutId) {
        // ViewDataBinding.bind runs only when the guard value is zero or less; for a positive
        // value the view is left unbound and null is returned.
        return _u6e2u6e1u6e5u6df._ۣۣ۟ۨ۠() <= 0 ? ViewDataBinding.bind(component, (View) view, layoutId) : null;
    }

    public static DataBindingComponent defaultComponent() {
        // DataBindingUtil.getDefaultComponent() is itself null until a default component has been
        // set, so null can come from either branch.
        return _u6dfu6e3u6e6u6e8u6e6._۟۠ۢۧۥ() >= 0 ? DataBindingUtil.getDefaultComponent() : null;
    }

    public static ViewDataBinding inflateView(Object inflater, int layoutId, Object parent, boolean attachToRoot, Object component) {
        // Arguments are typed Object and cast here; a null parent casts to a null ViewGroup, which
        // inflating with attachToRoot false accepts.
        return _u6e2u6e0u6e4u6e6._ۡۥۣۧ() > 0 ? ViewDataBinding.inflateInternal((LayoutInflater) inflater, layoutId, (ViewGroup) parent, attachToRoot, component) : null;
    }
}
