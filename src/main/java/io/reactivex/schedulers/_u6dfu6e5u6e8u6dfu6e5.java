package io.reactivex.schedulers;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingComponent;

import com.brinerix.z5.databinding.FragmentSubscribePageBinding;

/**
 * Outlined call of FragmentSubscribePageBinding.inflate(inflater): inflates with no parent.
 */
public final class _u6dfu6e5u6e8u6dfu6e5 {
    private _u6dfu6e5u6e8u6dfu6e5() {
    }

    /**
     * No parent is given, so the root gets no parent layout params and is not attached anywhere.
     */
    public static FragmentSubscribePageBinding _۟ۤۥۦۢ(LayoutInflater inflater, DataBindingComponent component) {
        return FragmentSubscribePageBinding.inflate(inflater, component);
    }
}
