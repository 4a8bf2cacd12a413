/*
 * A horizontal row of single-character `EditText` fields for entering a pairing code. It builds
 * `mLength` fields from layout attributes or `setOtpLength`, and moves focus forward as each field
 * is filled and backward on delete. After every edit it reassembles the whole code from all
 * fields, tints every field by how complete the code is, and tells the registered
 * `EditTextCallBack` whether the code is complete.
 */
package com.brinerix.z5.subscription.devices;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.brinerix.z5.R;

public class PairDeviceView extends LinearLayout {
    /**
     * Overridden by the styleable attribute at index 1 when present, or later by `setOtpLength`.
     */
    private int mLength = 4; // default length
    private int mItemSpacing;
    private String mOTP = "";

    /**
     * `getOtp` rebuilds this from scratch on each call, so it only holds the last computed code.
     */
    private Context mContext;
    private LayoutInflater inflater;
    public EditTextCallBack callback;

    public PairDeviceView(Context context) {
        super(context);
        init(context, null);
    }

    public PairDeviceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PairDeviceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public PairDeviceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Forces left-to-right layout so field order matches code order even in right-to-left locales.
     * The attributes must be read before `addEditTextViews`, because the number of fields depends
     * on `mLength`.
     */
    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setLayoutDirection(LAYOUT_DIRECTION_LTR);

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.PairDeviceView);
        // attribute index 1: field length, index 0: item spacing
        mLength = typedArray.getInteger(1, mLength);
        mItemSpacing = typedArray.getDimensionPixelSize(
                0, 0);


        // A zero result covers both an absent attribute and an explicit 0, and both become 10.
        if (mItemSpacing == 0)
            mItemSpacing = 10;
        typedArray.recycle();
        addEditTextViews(mLength);
    }

    private void addEditTextViews(int length) {
        for (int i = 0; i < length; i++) {
            View view = getEditTextView(i);
            addView(view);
        }
    }

    /**
     * Masks text by reporting a circle for every index while keeping the source length, so the
     * field shows one circle per entered character.
     */
    public class CustomPasswordTransformationMethod extends PasswordTransformationMethod {
        public CharSequence getTransformation(CharSequence source, View view) {
            return new PasswordCharSequence(source);
        }

        private class PasswordCharSequence implements CharSequence {
            private CharSequence mSource;

            public PasswordCharSequence(CharSequence source) {
                mSource = source; // Store char sequence
            }

            public char charAt(int index) {
                return '\u26aa'; // every character is shown as a circle
            }

            public int length() {
                return mSource.length(); // Return default
            }

            public CharSequence subSequence(int start, int end) {
                return mSource.subSequence(start, end); // Return default
            }
        }
    }

    /**
     * Inflates one field without attaching it, with the field's id set to its position. Every
     * field but the last gets a Next action and the last gets Done, so with `mLength` 4 the fields
     * with ids 0 to 2 show Next and id 3 shows Done.
     */
    private View getEditTextView(int index) {
        final EditText editText = (EditText) inflater.inflate(R.layout.pair_device_edittext_view, this,
                false);


        editText.setId(index);
        editText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        editText.setImeOptions(index >= 0 && index < mLength - 1 ?
                EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The code is re-read from every field, not just this one. With 4 fields
                    // holding `"A"`, `""`, `"C"`, `""`, `getOtp` returns `"AC"`, whose length is
                    // 2, so all fields turn red and the button is disabled.
                    if (getOtp().length() == 0) {
                        changeEditTextColor(getResources().getColor(R.color.white));
                        notifyLength(false);
                    } else if (getOtp().length() == mLength) {
                        changeEditTextColor(getResources().getColor(R.color.yellow));
                        notifyLength(true);
                    } else {
                        changeEditTextColor(getResources().getColor(R.color.red));
                        notifyLength(false);
                    }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing one character advances focus through the editor action. Clearing a field
                // other than the first steps focus back to the previous field.
                if (s.length() == 1) {
                    editText.onEditorAction(index < mLength - 1 ?
                            EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE);
                } else if (index > 0 && s.length() == 0) {
                    editText.onEditorAction(EditorInfo.IME_ACTION_PREVIOUS);
                }
            }
        });
        // The first field has no earlier field to return to, so it gets no delete handler.
        if (index > 0) {
            editText.setOnKeyListener((v, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_DOWN &&
                        keyCode == KeyEvent.KEYCODE_DEL) {
                    // Delete on an empty field moves back and consumes the key. On a filled field
                    // it clears the text and returns false, so the key is still passed on.
                    if (editText.getText().length() == 0) {
                        editText.onEditorAction(EditorInfo.IME_ACTION_PREVIOUS);
                        return true;
                    } else {
                        editText.setText("");
                    }
                }
                return false;
            });
        }
        return editText;
    }

    /**
     * Tints the background of each child `EditText` with the given color; other child views are
     * skipped.
     */
    public void changeEditTextColor(int color) {

        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof EditText) {
                Drawable background = view.getBackground();
                background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

            }
        }
    }

    private void focusFirstChild() {
        View first = getChildAt(0);
        if (first instanceof EditText) {
            first.requestFocus();
        }
    }

    /**
     * Each cleared field fires its text watcher, so the callback ends up reporting the button as
     * disabled. Focus then returns to the first field.
     */
    public void clearOtp() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof EditText) {
                ((EditText) getChildAt(i)).setText("");
            }
        }
        focusFirstChild();
    }

    /**
     * Concatenates field texts in child order, so empty fields simply drop out of the result.
     */
    public String getOtp() {
        mOTP = "";
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof EditText) {
                EditText editText = (EditText) view;
                mOTP = mOTP.concat(editText.getText().toString());
            }
        }
        return mOTP;
    }

    public void setCallback(EditTextCallBack callback) {
        this.callback = callback;
    }

    private void notifyLength(boolean isButtonActive) {
        if (callback != null) {
            callback.buttonStatus(isButtonActive);
        }
    }

    /**
     * Discards the current fields and their text, then builds `length` new ones with fresh IME
     * actions.
     */
    public void setOtpLength(int length) {
        this.mLength = length;
        removeAllViews();
        addEditTextViews(mLength);
    }

    public interface EditTextCallBack {

        void buttonStatus(boolean isButtonActive);
    }
}
