/*
 * Exposes the language fragment layout's radio group and its English and Arabic buttons as typed
 * final fields, with static factories that inflate R.layout.fragment_language or bind an already
 * inflated copy. Public overloads fill in DataBindingUtil's default component and call deprecated
 * overloads, which are the only ones that reach ViewDataBinding, so all creation goes through one
 * path.
 */
package com.brinerix.z5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinerix.z5.R;

public abstract class FragmentLanguageBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton languageTabArabicRb;

  @NonNull
  public final RadioButton languageTabEnglishRb;

  @NonNull
  public final RadioGroup languageTabsRg;

  /**
   * Subclasses supply the views in this parameter order, Arabic button first; each field is final
   * and set only here.
   */
  protected FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton languageTabArabicRb, RadioButton languageTabEnglishRb, RadioGroup languageTabsRg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageTabArabicRb = languageTabArabicRb;
    this.languageTabEnglishRb = languageTabEnglishRb;
    this.languageTabsRg = languageTabsRg;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLanguageBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_language layout for the cast in the two-argument
    // form to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_language, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller places the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_language, null, false, component);
  }

  @Deprecated
  public static FragmentLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLanguageBinding)bind(component, view, R.layout.fragment_language);
  }
}
