/*
 * Abstract binding type for the premium content layout. It holds the root scroll view, the pager,
 * the list, the subscribe widgets and two nested bindings for included layouts. The fields are
 * assigned once, from a subclass that maps the inflated tree. Instances come from the inflate
 * overloads or from bind, each resolving R.layout.fragment_premium_content; overloads without a
 * component use DataBindingUtil's default component.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;
import com.brinerix.z5.subscription.premiumContent.AutoScrollViewPager;
import com.brinerix.z5.widgets.TouchyRecyclerView;
import com.viewpagerindicator.LinePageIndicator;

public abstract class FragmentPremiumContentBinding extends ViewDataBinding {

    /**
     * A nested binding, not a view; the subclass takes it from the include table and observes it
     * as local field 0.
     */
    @NonNull
    public final AdVodMenuBinding adPremium;
    @NonNull
    public final AutoScrollViewPager featuredVp;
    @NonNull
    public final LinePageIndicator featuredVpIndicator;
    /**
     * A nested binding for premium_layout, observed by the subclass as local field 1.
     */
    @NonNull
    public final PremiumLayoutBinding icl;
    @NonNull
    public final ImageView img1;
    @NonNull
    public final ImageView img2;
    @NonNull
    public final ImageView img3;
    @NonNull
    public final ImageView ivRamadanSmall;
    /**
     * The container that holds both included layouts (slot 1 in the subclass).
     */
    @NonNull
    public final LinearLayout llReBigBg;
    @NonNull
    public final RelativeLayout rlViewPager;
    @NonNull
    public final TouchyRecyclerView rvPremium;
    /**
     * The layout's root element; the subclass maps it from slot 0.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Button subScribeNow;
    @NonNull
    public final LinearLayout subscribeLayout;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvHead;
    @NonNull
    public final TextView tvPremium;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;

    /**
     * The subclass passes these arguments in exactly this order. Swapping two parameters of the
     * same type, such as img1 and img2, would compile but bind the wrong views.
     */
    protected FragmentPremiumContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdVodMenuBinding adPremium
        , AutoScrollViewPager featuredVp
        , LinePageIndicator featuredVpIndicator
        , PremiumLayoutBinding icl
        , ImageView img1
        , ImageView img2
        , ImageView img3
        , ImageView ivRamadanSmall
        , LinearLayout llReBigBg
        , RelativeLayout rlViewPager
        , TouchyRecyclerView rvPremium
        , NestedScrollView scrollView
        , Button subScribeNow
        , LinearLayout subscribeLayout
        , TextView tvEnd
        , TextView tvHead
        , TextView tvPremium
        , TextView tvStart
        , View view1
        , View view2
    ) {
        // Records the component, the root and the number of observed local fields (the subclass
        // passes 2).
        super(_bindingComponent, _root, _localFieldCount);
        this.adPremium = adPremium;
        this.featuredVp = featuredVp;
        this.featuredVpIndicator = featuredVpIndicator;
        this.icl = icl;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.ivRamadanSmall = ivRamadanSmall;
        this.llReBigBg = llReBigBg;
        this.rlViewPager = rlViewPager;
        this.rvPremium = rvPremium;
        this.scrollView = scrollView;
        this.subScribeNow = subScribeNow;
        this.subscribeLayout = subscribeLayout;
        this.tvEnd = tvEnd;
        this.tvHead = tvHead;
        this.tvPremium = tvPremium;
        this.tvStart = tvStart;
        this.view1 = view1;
        this.view2 = view2;
    }

    @NonNull
    public static FragmentPremiumContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPremiumContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the view is returned detached.
        return (FragmentPremiumContentBinding)inflateInternal(inflater, R.layout.fragment_premium_content, null, false, bindingComponent);
    }


    @NonNull
    public static FragmentPremiumContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPremiumContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot adds the inflated view to root when root is non-null.
        return (FragmentPremiumContentBinding)inflateInternal(inflater, R.layout.fragment_premium_content, root, attachToRoot, bindingComponent);
    }

    public static FragmentPremiumContentBinding bind(@NonNull View view) {
        // Binds an already inflated view, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPremiumContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_premium_content.
        return (FragmentPremiumContentBinding)bind(bindingComponent, view, R.layout.fragment_premium_content);
    }
  
}
