/*
 * Connects the layout's view tree to the fields of LayoutCompetitionMarathonLoginBinding. A static
 * table gives each view that has an id a slot, mapBindings walks the inflated tree into a 63-slot
 * array, and the private constructor casts each slot to its field type and passes it up. Slot 0
 * holds the root ConstraintLayout. The layout has no variables or observable fields, so the rebind
 * cycle only sets and clears a dirty-flag word: invalidateAll sets it and requests a rebind,
 * executeBindings clears it without touching any view, and hasPendingBindings reports whether it
 * is still set.
 */
package com.brinerix.z5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinerix.z5.R;

public class LayoutCompetitionMarathonLoginBindingImpl extends LayoutCompetitionMarathonLoginBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view's resource id to its slot in the bindings array. The slots run 1 to 62 with
        // no gaps and slot 0 is kept for the root, which gives the array size of 63 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginRegisterSwitchButton, 1);
        sViewsWithIds.put(R.id.newUser, 2);
        sViewsWithIds.put(R.id.existingUser, 3);
        sViewsWithIds.put(R.id.newUserLayoutView, 4);
        sViewsWithIds.put(R.id.email_layout, 5);
        sViewsWithIds.put(R.id.btn_email, 6);
        sViewsWithIds.put(R.id.email_signup_card, 7);
        sViewsWithIds.put(R.id.til_email, 8);
        // Worked path: the view with id et_email lands in bindings[9]. The private constructor
        // casts bindings[9] to TextInputEditText and passes it up as etEmail.
        sViewsWithIds.put(R.id.et_email, 9);
        sViewsWithIds.put(R.id.tv_email_error, 10);
        sViewsWithIds.put(R.id.til_password_email, 11);
        sViewsWithIds.put(R.id.et_password_email, 12);
        sViewsWithIds.put(R.id.tv_error_password, 13);
        sViewsWithIds.put(R.id.policy_email, 14);
        sViewsWithIds.put(R.id.cb_policy_email, 15);
        sViewsWithIds.put(R.id.tv_policy_email, 16);
        sViewsWithIds.put(R.id.data_recomd_email, 17);
        sViewsWithIds.put(R.id.cb_recomd_email, 18);
        sViewsWithIds.put(R.id.tv_recomd_email, 19);
        sViewsWithIds.put(R.id.age_email, 20);
        sViewsWithIds.put(R.id.cb_age_email, 21);
        sViewsWithIds.put(R.id.tv_age_email, 22);
        sViewsWithIds.put(R.id.news_letter_email, 23);
        sViewsWithIds.put(R.id.cb_news_letter_email, 24);
        sViewsWithIds.put(R.id.tv_news_letter_email, 25);
        sViewsWithIds.put(R.id.btn_register_email, 26);
        sViewsWithIds.put(R.id.or_separator_top, 27);
        sViewsWithIds.put(R.id.mobile_layout, 28);
        sViewsWithIds.put(R.id.btn_mobile, 29);
        sViewsWithIds.put(R.id.mobile_signup_card, 30);
        sViewsWithIds.put(R.id.til_mobile, 31);
        sViewsWithIds.put(R.id.country_code_spinner, 32);
        sViewsWithIds.put(R.id.et_mobile, 33);
        sViewsWithIds.put(R.id.tv_mobile_error, 34);
        sViewsWithIds.put(R.id.til_password_mobile, 35);
        sViewsWithIds.put(R.id.et_password_mobile, 36);
        sViewsWithIds.put(R.id.tv_password_error, 37);
        sViewsWithIds.put(R.id.recaptcha, 38);
        sViewsWithIds.put(R.id.recaptcha_checkbox, 39);
        sViewsWithIds.put(R.id.tv_recaptcha, 40);
        sViewsWithIds.put(R.id.policy_mobile, 41);
        sViewsWithIds.put(R.id.cb_policy_mobile, 42);
        sViewsWithIds.put(R.id.tv_policy_mobile, 43);
        sViewsWithIds.put(R.id.data_recomd_mobile, 44);
        sViewsWithIds.put(R.id.cb_recomd_mobile, 45);
        sViewsWithIds.put(R.id.tv_recomd_mobile, 46);
        sViewsWithIds.put(R.id.age_mobile, 47);
        sViewsWithIds.put(R.id.cb_age_mobile, 48);
        sViewsWithIds.put(R.id.tv_age_mobile, 49);
        sViewsWithIds.put(R.id.news_letter_mobile, 50);
        sViewsWithIds.put(R.id.cb_news_letter_mobile, 51);
        sViewsWithIds.put(R.id.tv_news_letter_mobile, 52);
        sViewsWithIds.put(R.id.btn_register_mobile, 53);
        sViewsWithIds.put(R.id.existingUserLayoutView, 54);
        sViewsWithIds.put(R.id.label_email_or_mobile, 55);
        sViewsWithIds.put(R.id.til_email_mobile, 56);
        sViewsWithIds.put(R.id.et_email_mobile, 57);
        sViewsWithIds.put(R.id.label_password, 58);
        sViewsWithIds.put(R.id.til_password, 59);
        sViewsWithIds.put(R.id.et_password, 60);
        sViewsWithIds.put(R.id.forgot_password, 61);
        // Adding a view with an id needs three changes together: an entry here with the next free
        // slot (63), a size of 64 in the mapBindings call, and a cast of that slot in the
        // constructor argument list.
        sViewsWithIds.put(R.id.btn_continue, 62);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCompetitionMarathonLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from the inflated tree using sViewsWithIds. The 63 must be
        // at least one more than the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private LayoutCompetitionMarathonLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding tracks. The casts that follow must
        // stay in the exact order of the superclass constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.Button) bindings[62]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[53]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[48]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.CheckBox) bindings[51]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[42]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[45]
            , (android.widget.Spinner) bindings[32]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[57]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[60]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[36]
            , (android.widget.RadioButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[58]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RadioButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.CheckBox) bindings[39]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[46]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind pass runs, even though it has nothing to
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All three methods read and write mDirtyFlags under this object's lock, so their accesses
        // to the flag word never interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, yet true is returned for any id and the value passed in is
        // discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
