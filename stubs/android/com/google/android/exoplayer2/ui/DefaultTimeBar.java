// Stand-in for ExoPlayer's DefaultTimeBar (exoplayer-ui 2.14.2, which no registry serves): draws
// the played, buffered and remaining parts of a horizontal bar and turns touches into scrubbing.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.CopyOnWriteArraySet;

public class DefaultTimeBar extends View implements TimeBar {
    private final CopyOnWriteArraySet<OnScrubListener> listeners = new CopyOnWriteArraySet<>();
    private final Paint playedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bufferedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unplayedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barHeight;
    private long duration;
    private long position;
    private long bufferedPosition;
    private boolean scrubbing;

    public DefaultTimeBar(Context context) {
        this(context, null);
    }

    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        barHeight = 4 * getResources().getDisplayMetrics().density;
        playedPaint.setColor(Color.WHITE);
        bufferedPaint.setColor(0x66FFFFFF);
        unplayedPaint.setColor(0x33FFFFFF);
    }

    @Override
    public void addListener(OnScrubListener listener) {
        listeners.add(listener);
    }

    @Override
    public void setPosition(long position) {
        if (!scrubbing) {
            this.position = position;
            invalidate();
        }
    }

    @Override
    public void setBufferedPosition(long bufferedPosition) {
        this.bufferedPosition = bufferedPosition;
        invalidate();
    }

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float top = (getHeight() - barHeight) / 2f;
        float bottom = top + barHeight;
        canvas.drawRect(left, top, right, bottom, unplayedPaint);
        if (duration > 0) {
            canvas.drawRect(left, top, xFor(bufferedPosition, left, right), bottom, bufferedPaint);
            canvas.drawRect(left, top, xFor(position, left, right), bottom, playedPaint);
        }
    }

    private float xFor(long time, float left, float right) {
        return left + (right - left) * Math.max(0, Math.min(time, duration)) / duration;
    }

    private long timeFor(float x) {
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            return 0;
        }
        float fraction = Math.max(0f, Math.min(1f, (x - left) / width));
        return (long) (fraction * duration);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || duration <= 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scrubbing = true;
                position = timeFor(event.getX());
                for (OnScrubListener listener : listeners) {
                    listener.onScrubStart(this, position);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (scrubbing) {
                    position = timeFor(event.getX());
                    for (OnScrubListener listener : listeners) {
                        listener.onScrubMove(this, position);
                    }
                    invalidate();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrubbing) {
                    scrubbing = false;
                    boolean canceled = event.getAction() == MotionEvent.ACTION_CANCEL;
                    for (OnScrubListener listener : listeners) {
                        listener.onScrubStop(this, position, canceled);
                    }
                    invalidate();
                    return true;
                }
                break;
        }
        return false;
    }
}
