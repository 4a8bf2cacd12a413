package com.brinerix.z5.subscription.premiumContent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that, once startAutoScroll is called, moves to the next page every interval
 * milliseconds. At the last page it goes back to the first when cycle is set, and otherwise stays.
 * The timer waits while a finger is on the pager and while the pager is off the window.
 */
public class AutoScrollViewPager extends ViewPager {

    /**
     * In milliseconds. A new value applies once the pending step has run.
     */
    private long interval = 1500;
    private boolean cycle;
    private boolean autoScroll;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            scrollOnce();
            // Reposted even when scrollOnce moved nothing, so the timer keeps running at the last
            // page.
            postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public AutoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    public void startAutoScroll() {
        autoScroll = true;
        schedule();
    }

    private void schedule() {
        // Restarting drops the pending step, so a page is shown a full interval after a restart.
        removeCallbacks(scrollTask);
        postDelayed(scrollTask, interval);
    }

    private void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        // With zero or one page, there is nothing to scroll to.
        if (count <= 1)
            return;
        int next = getCurrentItem() + 1;
        // For example, with count 3 and current 2, next is 3: with cycle set it goes back to 0,
        // and otherwise it stays.
        if (next < count)
            setCurrentItem(next, true);
        else if (cycle)
            setCurrentItem(0, true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Nothing here clears autoScroll, so once started, touches always pause and resume it.
        if (autoScroll) {
            int action = ev.getActionMasked();
            // A finger down pauses; lifting or cancelling waits a full interval before the next
            // page.
            if (action == MotionEvent.ACTION_DOWN)
                removeCallbacks(scrollTask);
            else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                schedule();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScroll)
            schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed first, so no step runs while detached; attaching schedules it again.
        removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
