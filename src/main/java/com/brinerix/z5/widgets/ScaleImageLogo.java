package com.brinerix.z5.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView for logos: its width follows its height so that the logo keeps its aspect ratio.
 * Without an image of known size it measures like a plain ImageView.
 */
public class ScaleImageLogo extends AppCompatImageView {

    public ScaleImageLogo(Context context) {
        super(context);
    }

    public ScaleImageLogo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleImageLogo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measures first; its height is kept and only the width is replaced,
        // whatever width the parent allowed.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable drawable = getDrawable();
        // Colours and shapes report -1 as intrinsic size; this check also avoids dividing by zero.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0)
            return;
        // Integer division truncates: a 40 px height with a 100x30 logo gives 133, not 133.3.
        int height = getMeasuredHeight();
        // For example a 40 px tall view showing a 300x100 logo is 120 px wide.
        setMeasuredDimension(height * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight(), height);
    }
}
