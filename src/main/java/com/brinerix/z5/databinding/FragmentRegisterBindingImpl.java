/*
 * Concrete binding for the register layout: it resolves a 55-slot array of views once, passes the
 * slots to the parent constructor, and tracks pending work with a dirty-flag bitmask. The static
 * block builds two tables shared by every instance. sIncludes puts the included
 * social_login_layout in slot 2 inside the view at slot 1, and sViewsWithIds maps view ids to
 * slots 3 to 54. mapBindings walks the root using these tables, and the private constructor casts
 * the filled slots into fields. executeBindings sets no view properties: it clears the flags and
 * runs the nested social login binding's pending work.
 */
package com.brinerix.z5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

    /**
     * Stays null for a layout without includes, as in the search binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * The root ScrollView (slot 0) and its ConstraintLayout child (slot 1) have no public field.
     * Their tags are cleared in the constructor.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    static {
        // Capacity 55 matches the slot count later passed to mapBindings. setIncludes(1, ...) says
        // the view in slot 1 holds one include: layout social_login_layout, placed in slot 2.
        androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(55);
        // includes
        includedLayouts.setIncludes(1,
            new String[] {"social_login_layout"},
            new int[] {2},
            new int[] {R.layout.social_login_layout});

        // Published before the constructor reads it; the static block finishes before any instance
        // exists.
        sIncludes = includedLayouts;
        // view id -> index map
        SparseIntArray indexMap = new SparseIntArray();
        // The slot numbers here must match the casts in the private constructor. For example,
        // R.id.btn_email maps to 4, bindings[4] is cast to Button, and that becomes btnEmail.
        // Slots 0, 1 and 2 are not looked up by id.
        indexMap.put(R.id.email_layout, 3);
        indexMap.put(R.id.btn_email, 4);
        indexMap.put(R.id.email_signup_card, 5);
        indexMap.put(R.id.til_email, 6);
        indexMap.put(R.id.et_email, 7);
        indexMap.put(R.id.tv_email_error, 8);
        indexMap.put(R.id.til_password_email, 9);
        indexMap.put(R.id.et_password_email, 10);
        indexMap.put(R.id.tv_error_password, 11);
        indexMap.put(R.id.policy_email, 12);
        indexMap.put(R.id.cb_policy_email, 13);
        indexMap.put(R.id.tv_policy_email, 14);
        indexMap.put(R.id.data_recomd_email, 15);
        indexMap.put(R.id.cb_recomd_email, 16);
        indexMap.put(R.id.tv_recomd_email, 17);
        indexMap.put(R.id.age_email, 18);
        indexMap.put(R.id.cb_age_email, 19);
        indexMap.put(R.id.tv_age_email, 20);
        indexMap.put(R.id.news_letter_email, 21);
        indexMap.put(R.id.cb_news_letter_email, 22);
        indexMap.put(R.id.tv_news_letter_email, 23);
        indexMap.put(R.id.btn_register_email, 24);
        indexMap.put(R.id.or_separator_top, 25);
        indexMap.put(R.id.mobile_layout, 26);
        indexMap.put(R.id.btn_mobile, 27);
        indexMap.put(R.id.mobile_signup_card, 28);
        indexMap.put(R.id.til_mobile, 29);
        indexMap.put(R.id.country_code_spinner, 30);
        indexMap.put(R.id.et_mobile, 31);
        indexMap.put(R.id.tv_mobile_error, 32);
        indexMap.put(R.id.til_password_mobile, 33);
        indexMap.put(R.id.et_password_mobile, 34);
        indexMap.put(R.id.tv_password_error, 35);
        indexMap.put(R.id.recaptcha, 36);
        indexMap.put(R.id.recaptcha_checkbox, 37);
        indexMap.put(R.id.tv_recaptcha, 38);
        indexMap.put(R.id.policy_mobile, 39);
        indexMap.put(R.id.cb_policy_mobile, 40);
        indexMap.put(R.id.tv_policy_mobile, 41);
        indexMap.put(R.id.data_recomd_mobile, 42);
        indexMap.put(R.id.cb_recomd_mobile, 43);
        indexMap.put(R.id.tv_recomd_mobile, 44);
        indexMap.put(R.id.age_mobile, 45);
        indexMap.put(R.id.cb_age_mobile, 46);
        indexMap.put(R.id.tv_age_mobile, 47);
        indexMap.put(R.id.news_letter_mobile, 48);
        indexMap.put(R.id.cb_news_letter_mobile, 49);
        indexMap.put(R.id.tv_news_letter_mobile, 50);
        indexMap.put(R.id.btn_register_mobile, 51);
        indexMap.put(R.id.or_separator, 52);
        indexMap.put(R.id.have_account, 53);
        indexMap.put(R.id.signin, 54);
        // Built once and read-only afterwards, so every instance shares this map.
        sViewsWithIds = indexMap;
    }

    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the instance can use the views, so its array goes straight
        // to the private constructor. The count 55 must equal the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; the only observed field is socialLogin, handled as local
        // field 0 in onFieldChange. If a slot holds a view of a different type than its cast,
        // construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[51]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[46]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[49]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[40]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[43]
            , (android.widget.Spinner) bindings[30]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (android.widget.TextView) bindings[53]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.CheckBox) bindings[37]
            , (android.widget.TextView) bindings[54]
            , (com.brinerix.z5.databinding.SocialLoginLayoutBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[44]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tag leaves the root view's tag free for app code once the binding exists.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links socialLogin to this binding, so a rebind it requests is routed through this one.
        setContainedBinding(this.socialLogin);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; invalidateAll replaces
        // that with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which onChangeSocialLogin and executeBindings also touch
        // under the same monitor.
        synchronized(this) {
                // Bit 0x2 marks a full invalidate and bit 0x1 a change in socialLogin. Plain
                // assignment drops 0x1, but any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so its views are refreshed in the same pass.
        socialLogin.invalidateAll();
        // Schedules executeBindings instead of running it right away, so repeated invalidations
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending if only the nested binding is dirty, even when this binding's own
        // flags are zero.
        if (socialLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
        }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding observes with the same owner as its parent.
        socialLogin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is socialLogin; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSocialLogin((com.brinerix.z5.databinding.SocialLoginLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts: it sets bit 0x1 and returns true, and the library then asks for a
     * rebind. Any other fieldId returns false and triggers nothing.
     */
    private boolean onChangeSocialLogin(com.brinerix.z5.databinding.SocialLoginLayoutBinding SocialLogin, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the work runs, so a change that arrives during the pass sets
        // them again and leads to another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings, if it has any.
        executeBindingsOn(socialLogin);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
