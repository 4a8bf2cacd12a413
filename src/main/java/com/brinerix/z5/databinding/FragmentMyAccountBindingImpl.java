/*
 * Connects the account-settings layout to its binding by finding each identified view once and
 * passing it to the parent binding type. A static table assigns 43 view ids to slots 1 through 43
 * of the array that mapBindings fills, and slot 0 holds the root NestedScrollView. The public
 * constructor builds that array, and the private constructor casts each slot and hands it to the
 * superclass. The dirty-flag state is guarded by synchronizing on the binding and only records
 * whether a rebind is pending, because executeBindings writes no values into views.
 */
package com.brinerix.z5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

public class FragmentMyAccountBindingImpl extends FragmentMyAccountBinding  {

    /**
     * Null, so mapBindings gets no included-layout information and finds views only through
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Key is a view id and value is its slot in the bindings array. Slot numbers must be
        // unique, lie in 1..43 and match the casts in the private constructor, or a view lands in
        // the wrong slot and its cast fails. For example, R.id.et_first_name maps to 3, so the
        // view with that id is stored at bindings[3] and cast to EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_ll, 1);
        sViewsWithIds.put(R.id.first_name_label, 2);
        sViewsWithIds.put(R.id.et_first_name, 3);
        sViewsWithIds.put(R.id.tv_error_first_name, 4);
        sViewsWithIds.put(R.id.last_name_label, 5);
        sViewsWithIds.put(R.id.et_last_name, 6);
        sViewsWithIds.put(R.id.tv_error_last_name, 7);
        sViewsWithIds.put(R.id.email_label, 8);
        sViewsWithIds.put(R.id.et_email, 9);
        sViewsWithIds.put(R.id.tv_email_change, 10);
        sViewsWithIds.put(R.id.mobile_label, 11);
        sViewsWithIds.put(R.id.til_mobile, 12);
        sViewsWithIds.put(R.id.country_code_spinner, 13);
        sViewsWithIds.put(R.id.et_mobile, 14);
        sViewsWithIds.put(R.id.verify, 15);
        sViewsWithIds.put(R.id.tv_mobile_error, 16);
        sViewsWithIds.put(R.id.password_label, 17);
        sViewsWithIds.put(R.id.til_password, 18);
        sViewsWithIds.put(R.id.et_password, 19);
        sViewsWithIds.put(R.id.change_password, 20);
        sViewsWithIds.put(R.id.country_label, 21);
        sViewsWithIds.put(R.id.country_layout, 22);
        sViewsWithIds.put(R.id.et_country, 23);
        sViewsWithIds.put(R.id.country_spinner, 24);
        sViewsWithIds.put(R.id.img_country_drop, 25);
        sViewsWithIds.put(R.id.language_label, 26);
        sViewsWithIds.put(R.id.language_layout, 27);
        sViewsWithIds.put(R.id.et_language, 28);
        sViewsWithIds.put(R.id.language_spinner, 29);
        sViewsWithIds.put(R.id.img_lang_drop, 30);
        sViewsWithIds.put(R.id.policy_mobile, 31);
        sViewsWithIds.put(R.id.cb_policy_mobile, 32);
        sViewsWithIds.put(R.id.tv_policy_mobile, 33);
        sViewsWithIds.put(R.id.data_recomd_mobile, 34);
        sViewsWithIds.put(R.id.cb_recomd_mobile, 35);
        sViewsWithIds.put(R.id.tv_recomd_mobile, 36);
        sViewsWithIds.put(R.id.age_mobile, 37);
        sViewsWithIds.put(R.id.cb_age_mobile, 38);
        sViewsWithIds.put(R.id.tv_age_mobile, 39);
        sViewsWithIds.put(R.id.news_letter_email, 40);
        sViewsWithIds.put(R.id.cb_news_letter_email, 41);
        sViewsWithIds.put(R.id.tv_news_letter_email, 42);
        sViewsWithIds.put(R.id.btn_confirm, 43);
    }
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * the single bit 0x1. Zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public FragmentMyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the array length: slot 0 for the root plus the 43 slots numbered in sViewsWithIds.
        // It must stay above the largest slot number in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views follow the parameter order of the superclass constructor, not slot order. The
        // first is bindings[37] and the sixteenth is bindings[3]. The 0 means no observable fields
        // are tracked, which fits onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.Button) bindings[43]
            , (android.widget.CheckBox) bindings[38]
            , (android.widget.CheckBox) bindings[41]
            , (android.widget.CheckBox) bindings[32]
            , (android.widget.CheckBox) bindings[35]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.Spinner) bindings[24]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.Spinner) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[15]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the layout tag on the root view, and setRootTag then records this binding on the
        // view passed in.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps the flag write ordered with the reads in hasPendingBindings and
        // the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id, whatever variable is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flags to 0. No view values are written, so a rebind leaves the views
     * as they are.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
