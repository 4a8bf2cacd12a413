/*
 * Builds a horizontal row of EditText fields, one per character of a one-time code, and joins
 * their text back into one string. init reads the field count and spacing from styled attributes,
 * then addEditTextViews creates one field per position through getEditTextView. That method wires
 * focus so a filled field passes focus forward and backspace on an empty one moves it back.
 * getOtp, setOtp and clearOtp walk the child views in order, and setOtpLength rebuilds them.
 */
package com.brinerix.z5.registration;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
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
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.brinerix.z5.R;

public class OtpView extends LinearLayout {
  private Context mContext;
  private int mLength = 4;
  private String mOTP = "";
  private LayoutInflater inflater;
  private int mItemSpacing;

  public OtpView(Context context) {
    super(context);
    init(context, null);
  }

  public OtpView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public OtpView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public OtpView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    this.mContext = context;
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER);
    setLayoutDirection(LAYOUT_DIRECTION_LTR);
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.OtpView);
    // mLength must be set before addEditTextViews, because each field's IME action and margin
    // depend on whether it is the last one.
    mLength = ta.getInteger(1, mLength);
    mItemSpacing = ta.getDimensionPixelSize(0, 0);
    // An absent or zero spacing falls back to 10 pixels, so a spacing of exactly 0 cannot be
    // configured.
    if (mItemSpacing == 0) {
      mItemSpacing = 10;
    }
    ta.recycle();
    addEditTextViews(mLength);
  }

  private void addEditTextViews(int length) {
    for (int i = 0; i < length; i++) {
      addView(getEditTextView(i));
    }
  }


  public void clearOtp() {
    for (int i = 0; i < getChildCount(); i++) {
      if (getChildAt(i) instanceof EditText) {
        ((EditText) getChildAt(i)).setText("");
      }
    }
    focusFirstChild();
  }

  private void focusFirstChild() {
    // With no children getChildAt(0) returns null, the instanceof test fails and nothing gets
    // focus.
    View view = getChildAt(0);
    if (view instanceof EditText) {
      view.requestFocus();
    }
  }

  public String getOtp() {
    mOTP = "";
    // Fields are joined in child order and empty ones add nothing, so fields "1", "", "3", "4"
    // give "134" with no marker for the gap.
    for (int i = 0; i < getChildCount(); i++) {
      View view = getChildAt(i);
      if (view instanceof EditText) {
        mOTP += ((EditText) view).getText().toString();
      }
    }
    return mOTP;
  }

  public void setOtp(String otp) {
    // An empty code or one longer than mLength only shows a toast and leaves the fields unchanged;
    // with mLength 4, "12345" is rejected.
    if (TextUtils.isEmpty(otp) || otp.length() > mLength) {
      Toast.makeText(mContext, "Invalid Otp", Toast.LENGTH_SHORT).show();
    } else {
      mOTP = otp;
      for (int i = 0; i < getChildCount(); i++) {
        if (getChildAt(i) instanceof EditText) {
          // Fields beyond a shorter code are left empty
          ((EditText) getChildAt(i)).setText(i < otp.length() ? String.valueOf(otp.charAt(i)) : "");
        }
      }
    }
  }

  public void setOtpLength(int length) {
    mLength = length;
    // All existing fields and their text are discarded; mLength is assigned first because
    // getEditTextView reads it.
    removeAllViews();
    addEditTextViews(mLength);
  }

  private View getEditTextView(int index) {
    final EditText editText;
    editText = (EditText) inflater.inflate(R.layout.otp_edittext_view, this, false);
    editText.setId(index);
    int actionId;
    // Every field but the last gets IME_ACTION_NEXT and the last gets IME_ACTION_DONE; with
    // mLength 4, fields 0 to 2 show Next and field 3 shows Done.
    if (index >= 0 && index < mLength - 1) {
      actionId = EditorInfo.IME_ACTION_NEXT;
    } else {
      actionId = EditorInfo.IME_ACTION_DONE;
    }
    editText.setImeOptions(actionId);

    // Every field but the last gets an end margin of half the spacing, so 10 pixels gives 5-pixel
    // gaps; the last field keeps the params it was inflated with.
    if (index < mLength - 1) {
      LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
      params.setMarginEnd((mItemSpacing / 2));
      params.rightMargin = mItemSpacing / 2;
      editText.setLayoutParams(params);
    }

    editText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Once the field holds exactly one character it fires its own editor action, moving focus
        // to the next field or running the Done action on the last.
        if (s.length() == 1) {
          editText.onEditorAction(index < mLength - 1 ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE);
        }
      }
    });

    if (index > 0) {
      editText.setOnKeyListener(new OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
          // Only a key-down of Delete on an already empty field moves focus back, and that event
          // is consumed; a Delete that removes a character passes through. Field 0 has no such
          // listener.
          if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL && editText.getText().length() == 0) {
            editText.onEditorAction(EditorInfo.IME_ACTION_PREVIOUS);
            return true;
          }
          return false;
        }
      });
    }
    return editText;
  }

  /**
   * Masks each character with a fixed symbol while the length still follows the source text.
   */
  public class CustomPasswordTransformationMethod extends PasswordTransformationMethod {
    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
      return new PasswordCharSequence(source);
    }

    // Shows every character of the source as a circle
    private class PasswordCharSequence implements CharSequence {
      private CharSequence mSource;
      private char dotChar = '\u26AA';

      public PasswordCharSequence(CharSequence source) {
        mSource = source; // Store char sequence
      }

      public char charAt(int index) {
        return dotChar;
      }

      public int length() {
        return mSource.length();
      }

      public CharSequence subSequence(int start, int end) {
        return mSource.subSequence(start, end);
      }
    }
  }
}
