/*
 * Abstract binding type for the payment methods layout, exposing the plan container and the
 * operators list as public fields. Callers get an instance from an inflate overload, or from bind
 * on a view that is already inflated. Every path ends in inflateInternal or the base bind with
 * R.layout.fragment_payment_methods. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.R;

public abstract class FragmentPaymentMethodsBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rlPlan;
    @NonNull
    public final RecyclerView rvPaymentOperators;

    /**
     * Only subclasses call this constructor. They pass views already pulled from the mapped
     * binding array, in this parameter order.
     */
    protected FragmentPaymentMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlPlan
        , RecyclerView rvPaymentOperators
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlPlan = rlPlan;
        this.rvPaymentOperators = rvPaymentOperators;
    }

    @NonNull
    public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the layout is inflated detached, and no
        // parent layout params are applied.
        return (FragmentPaymentMethodsBinding)inflateInternal(inflater, R.layout.fragment_payment_methods, null, false, bindingComponent);
    }


    @NonNull
    public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload, using the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root, LayoutInflater applies the root's layout params; attachToRoot also
        // adds the view to root.
        return (FragmentPaymentMethodsBinding)inflateInternal(inflater, R.layout.fragment_payment_methods, root, attachToRoot, bindingComponent);
    }

    public static FragmentPaymentMethodsBinding bind(@NonNull View view) {
        // Binds a view that was inflated elsewhere, using the default binding component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPaymentMethodsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_payment_methods.
        return (FragmentPaymentMethodsBinding)bind(bindingComponent, view, R.layout.fragment_payment_methods);
    }
  
}
