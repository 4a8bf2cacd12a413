/*
 * Concrete binding for the subscribe page layout, with nothing to evaluate: executeBindings only
 * clears mDirtyFlags. The public constructor has mapBindings walk the root view and fill a
 * nine-slot array, with slot 0 for the root ConstraintLayout and slots 1 to 8 from the id table
 * built in the static block. The private constructor casts those slots into the typed fields.
 * mDirtyFlags starts at -1, is set to 1 by invalidateAll, and is read by hasPendingBindings
 * through getDirtyFlags.
 */
package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.firebase.measurement._u6dfu6e1u6e3u6e8;
import com.google.zxing.datamatrix.detector._u6e1u6e1u6e6u6e7;
import com.brinerix.z5.R;
import com.brinerix.z5.api.geo.requests.SeasonOutroReader;
import com.brinerix.z5.services.ServiceGuard;
import com.brinerix.z5.subscription.common.SubscriptionFlags;
import com.twitter.sdk.android.core.services.params.u6e6u6dfu6e5u6e6;
import com.twitter.sdk.android.tweetcomposer.internal.util._u6dfu6e2u6e8u6e4u6e8;

import guards.BindingCheck;

public class FragmentSubscribePageBindingImpl extends FragmentSubscribePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Each id maps to its slot in the array from mapBindings, and the private constructor
        // reads the same indices, so R.id.media_title at 3 must match the cast of views[3] to
        // mediaTitle.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        _u6e1u6e1u6e6u6e7._۟۠ۦۧۥ(sparseIntArray, R.id.backButtonView, 1);
        _u6e1u6e1u6e6u6e7._۟۠ۦۧۥ(sparseIntArray, R.id.rlBack, 2);
        _u6e1u6e1u6e6u6e7._۟۠ۦۧۥ(sparseIntArray, R.id.media_title, 3);
        _u6e1u6e1u6e6u6e7._۟۠ۦۧۥ(sparseIntArray, R.id.paymentLayout, 4);
        _u6e1u6e1u6e6u6e7._۟۠ۦۧۥ(sparseIntArray, R.id.tv_title, 5);
        _u6e1u6e1u6e6u6e7._۟۠ۦۧۥ(sparseIntArray, R.id.paymentInfoSteps1, 6);
        _u6e1u6e1u6e6u6e7._۟۠ۦۧۥ(sparseIntArray, R.id.paymentInfoSteps2, 7);
        _u6e1u6e1u6e6u6e7._۟۠ۦۧۥ(sparseIntArray, R.id.paymentInfoSteps3, 8);
    }

    public FragmentSubscribePageBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count 9 is the root slot plus the eight ids registered in sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, getIncludes(), getViewsWithIds()));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Nothing here depends on a variable, so running bindings only marks the state clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // getDirtyFlags yields 0 when its guard fails, and then this reports no pending work
            // even right after construction.
            if (getDirtyFlags(this) != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value is enough for hasPendingBindings to report true until the next
            // executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind(this);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int id, Object source, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for every id and keeps nothing, since no field here reads a variable.
        return true;
    }

    private FragmentSubscribePageBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Casts follow the slot numbers from the static block: slots 1 and 4 are LinearLayouts,
        // slot 2 is the RelativeLayout, and slots 3 and 5 to 8 are TextViews.
        super(dataBindingComponent, view, 0, (LinearLayout) views[1], (TextView) views[3], (TextView) views[6], (TextView) views[7], (TextView) views[8], (LinearLayout) views[4], (RelativeLayout) views[2], (TextView) views[5]);
        // -1 sets every bit, so hasPendingBindings reports true until executeBindings() runs.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.mboundView0 = constraintLayout;
        SeasonOutroReader.setTag(constraintLayout, null);
        // When its guard allows, setRootTag stores this binding on the root view, where
        // ViewDataBinding looks it up if the same view is bound again.
        setRootTag(this, view);
        _u6dfu6e2u6e8u6e4u6e8.ۥۦۦۧ(this);
    }

    public static Object[] mapBindings(Object component, Object view, int count, Object includes, Object viewsWithIds) {
        return _u6dfu6e1u6e3u6e8._ۨ۠ۡ۠() >= 0 ? ViewDataBinding.mapBindings((DataBindingComponent) component, (View) view, count, (ViewDataBinding.IncludedLayouts) includes, (SparseIntArray) viewsWithIds) : null;
    }

    public static long getDirtyFlags(Object binding) {
        // The argument is cast to this class, so any other binding type throws ClassCastException;
        // a failed guard gives 0.
        return u6e6u6dfu6e5u6e6._۟ۥۢۢۨ() <= 0 ? ((FragmentSubscribePageBindingImpl) binding).mDirtyFlags : 0L;
    }

    public static SparseIntArray getViewsWithIds() {
        // Returns the id table only when the guard value is negative and null otherwise, and that
        // result goes straight to mapBindings.
        return u6e6u6dfu6e5u6e6._۟ۥۢۢۨ() < 0 ? sViewsWithIds : null;
    }

    public static void requestRebind(Object binding) {
        if (BindingCheck.check() == 0) {
            ((FragmentSubscribePageBindingImpl) binding).requestRebind();
        }
    }

    public static ViewDataBinding.IncludedLayouts getIncludes() {
        // Both branches give null because sIncludes is null, so mapBindings never receives
        // included layouts.
        return SubscriptionFlags.check() > 0 ? sIncludes : null;
    }

    public static void setRootTag(Object binding, Object view) {
        if (ServiceGuard.check() <= 0) {
            ((FragmentSubscribePageBindingImpl) binding).setRootTag((View) view);
        }
    }
}
