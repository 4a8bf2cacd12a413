package com.brinerix.z5.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that also reports taps on its blank space, where no item is under the finger.
 * Taps on items and scrolling gestures are handled as usual and are not reported.
 */
public class TouchyRecyclerView extends RecyclerView {

    private OnNoChildClickListener onNoChildClickListener;
    private final GestureDetector gestureDetector;

    public TouchyRecyclerView(Context context) {
        this(context, null);
    }

    public TouchyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // GestureDetector reports a single tap up only when the finger lifts without moving past
        // the touch slop, so drags and flings are never reported.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Coordinates are relative to this view. A null result means no item lies under
                // the tap, and no listener means nothing is done.
                if (onNoChildClickListener != null && findChildViewUnder(e.getX(), e.getY()) == null) {
                    onNoChildClickListener.onNoChildClick();
                }
                // Returning false leaves the event to normal dispatch.
                return false;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every event is seen here, before the items consume theirs.
        gestureDetector.onTouchEvent(ev);
        // The detector's result is not used. Dispatch always goes on, so items and scrolling
        // behave as they would without the detector.
        return super.dispatchTouchEvent(ev);
    }

    public void setOnNoChildClickListener(OnNoChildClickListener onNoChildClickListener) {
        // Passing null stops the reports.
        this.onNoChildClickListener = onNoChildClickListener;
    }

    public interface OnNoChildClickListener {
        void onNoChildClick();
    }
}
