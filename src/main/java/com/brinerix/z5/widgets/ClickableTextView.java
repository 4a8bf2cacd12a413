/*
 * Renders a label followed by items that are each a separate clickable link, and reports a click
 * to one listener with the item's text and index. Both setters build title + prepend + a space,
 * then append the items with separator between them: title "Cast", prepend ":", items [A, B] and
 * separator ", " give "Cast: A, B". The listener is read at click time, so it may be set before or
 * after the text.
 */
package com.brinerix.z5.widgets;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.brinerix.z5.R;

import java.util.List;

public class ClickableTextView extends AppCompatTextView {

    private static String TAG = "ClickableTextView";

    /**
     * children must be non-null; an empty list leaves only the label part.
     */
    public void setFormattedText(final String title, final List<String> children, String separator, String prepend,
                                 final boolean underlined, int textColor, int linkColor) {

        CharSequence ss = title + prepend + " ";


        for (int i = 0; i < children.size(); i++) {
            final String child = children.get(i);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (ClickableTextView.this.onChildClickedListener != null) {
                        // indexOf returns the first match, so duplicate items all report the first
                        // copy's index.
                        onChildClickedListener.onChildClicked(ClickableTextView.this, child, children.indexOf(child));
                    } else {
                        Log.w(TAG, "No click listener set");
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Underline follows the argument; the base drawing applies the color from
                    // setLinkTextColor.
                    ds.setUnderlineText(underlined);
                }
            };
            SpannableString spannableString = new SpannableString(child);
            // The span covers exactly the item's characters, and the exclusive flags keep it from
            // growing onto text inserted at its edges.
            spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (i == 0) {
                ss = TextUtils.concat(ss, spannableString);
            } else {
                ss = TextUtils.concat(ss, separator, spannableString);
            }
        }

        setLinkTextColor(linkColor);
        setTextColor(textColor);
        setText(ss);
        // Without LinkMovementMethod the spans draw but taps never reach onClick.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Inserts customTitle and cast_title at the front of children first, changing the caller's
     * list, which must be mutable; a second call with the same list inserts them again.
     */
    public void setFormattedTextCast(String title, String customTitle, String cast_title, final List<String> children, String separator, String prepend,
                                     final boolean underlined, int textColor, int linkColor) {

        CharSequence ss = title + prepend + " ";

        String customTitleFinal = "";
        String castTitleFinal = "";
        // Both titles must be non-null; the literal "No title available" becomes empty.
        if (customTitle.equals("No title available")) {
            customTitleFinal = "";
        } else {
            customTitleFinal = customTitle;
        }
        if (cast_title.equals("No title available")) {
            castTitleFinal = "";
        } else {
            castTitleFinal = cast_title;
        }
        // Both titles go in only if both are non-empty and neither matches the localized
        // no_title_available; one alone goes in only if the other is empty. If one is valid and
        // the other equals the localized string, neither is inserted.
        if (!customTitleFinal.isEmpty() && !castTitleFinal.isEmpty() && !customTitleFinal.equals(getResources().getString(R.string.no_title_available)) && !castTitleFinal.equals(getResources().getString(R.string.no_title_available))) {
            children.add(0, customTitle);
            children.add(1, cast_title);
        } else if (customTitleFinal.isEmpty() && !castTitleFinal.isEmpty() && !castTitleFinal.equals(getResources().getString(R.string.no_title_available))) {
            children.add(0, castTitleFinal);
        } else if (!customTitleFinal.isEmpty() && castTitleFinal.isEmpty() && !customTitleFinal.equals(getResources().getString(R.string.no_title_available))) {
            children.add(0, customTitleFinal);
        }

        for (int i = 0; i < children.size(); i++) {
            final String child = children.get(i);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (ClickableTextView.this.onChildClickedListener != null) {
                        onChildClickedListener.onChildClicked(ClickableTextView.this, child, children.indexOf(child));
                    } else {
                        Log.w(TAG, "No click listener set");
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(underlined);
                }
            };
            SpannableString spannableString = new SpannableString(child);
            spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (i == 0) {
                ss = TextUtils.concat(ss, spannableString);
            } else {
                ss = TextUtils.concat(ss, separator, spannableString);
            }
        }

        setLinkTextColor(linkColor);
        setTextColor(textColor);
        setText(ss);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public interface OnChildClickedListener {
        void onChildClicked(View v, String child, int position);
    }

    /**
     * May be null; clicks then only log a warning.
     */
    private OnChildClickedListener onChildClickedListener;

    public ClickableTextView(Context context) {
        super(context);
    }

    public ClickableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnChildClickedListener(OnChildClickedListener onChildClickedListener) {
        this.onChildClickedListener = onChildClickedListener;
    }
}
