package com.brinerix.z5.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView struck through by a diagonal line, from its bottom-left to its top-right corner, in
 * the text colour; used for a price that no longer applies.
 */
public class ObliqueStrikeTextView extends AppCompatTextView {

    /**
     * Anti-aliased so the diagonal does not show steps.
     */
    private final Paint strikePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ObliqueStrikeTextView(Context context) {
        super(context);
    }

    public ObliqueStrikeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObliqueStrikeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The colour is read on every draw so the line follows setTextColor.
        strikePaint.setColor(getCurrentTextColor());
        // One density-independent pixel wide, for example 3 px at density 3.
        strikePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        // The ends sit inside the padding, so the line crosses only the content area.
        canvas.drawLine(getPaddingLeft(), getHeight() - getPaddingBottom(),
                getWidth() - getPaddingRight(), getPaddingTop(), strikePaint);
    }
}
