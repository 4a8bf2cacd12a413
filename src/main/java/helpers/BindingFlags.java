package helpers;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinerix.z5.databinding.FragmentSubscribePageBinding;

/**
 * Outlined call of FragmentSubscribePageBinding.bind(view, component).
 */
public final class BindingFlags {
    private BindingFlags() {
    }

    /**
     * Binds a view that is already inflated and does not inflate anything itself.
     */
    public static FragmentSubscribePageBinding bindSubscribePage(View view, DataBindingComponent component) {
        return FragmentSubscribePageBinding.bind(view, component);
    }
}
