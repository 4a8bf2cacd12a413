/*
 * Abstract binding type for the progress layout, exposing its status icon, progress bar and status
 * text. Each inflate overload and each bind overload resolves R.layout.fragment_progress through
 * inflateInternal or the base bind. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

public abstract class FragmentProgressBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvStatus;

    /**
     * Subclasses pass views from the mapped binding array, in this parameter order.
     */
    protected FragmentProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivStatus
        , ProgressBar progressBar
        , TextView tvStatus
    ) {
        // Records the component, the root and the observed local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStatus = ivStatus;
        this.progressBar = progressBar;
        this.tvStatus = tvStatus;
    }




    @NonNull
    public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the view is returned detached, with no parent
        // layout params.
        return (FragmentProgressBinding)inflateInternal(inflater, R.layout.fragment_progress, null, false, bindingComponent);
    }


    @NonNull
    public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root supplies the layout params; attachToRoot also adds the view to root.
        return (FragmentProgressBinding)inflateInternal(inflater, R.layout.fragment_progress, root, attachToRoot, bindingComponent);
    }

    public static FragmentProgressBinding bind(@NonNull View view) {
        // Binds an already inflated view, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProgressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_progress.
        return (FragmentProgressBinding)bind(bindingComponent, view, R.layout.fragment_progress);
    }
  
}
