/*
 * Connects FragmentLanguage's two radio-button fields to views in its inflated layout. Taps on
 * either button go through debouncing listeners to languageSelected. unbind reverses this work and
 * can run only once.
 */
package com.brinerix.z5.fragments;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brinerix.z5.R;

public class FragmentLanguage_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind call is detected.
     */
    private FragmentLanguage target;

    private View viewEnglishRb;
    private View viewArabicRb;

    @UiThread
    public FragmentLanguage_ViewBinding(final FragmentLanguage target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the layout. The description string names the member in
        // the error message.
        view = Utils.findRequiredView(source, R.id.language_tab_english_rb, "method 'languageSelected'");
        target.english_rb = Utils.castView(view, R.id.language_tab_english_rb, "field 'english_rb'", RadioButton.class);
        viewEnglishRb = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so one tap triggers
        // languageSelected only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.languageSelected(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.language_tab_arabic_rb, "method 'languageSelected'");
        target.arabic_rb = Utils.castView(view, R.id.language_tab_arabic_rb, "field 'arabic_rb'", RadioButton.class);
        viewArabicRb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.languageSelected(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentLanguage target = this.target;
        // A second call throws before clearing anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.english_rb = null;
        target.arabic_rb = null;

        // Clearing the listeners stops the views from holding references to the fragment through
        // the anonymous listeners.
        viewEnglishRb.setOnClickListener(null);
        viewEnglishRb = null;
        viewArabicRb.setOnClickListener(null);
        viewArabicRb = null;
    }
}
