package com.brinerix.z5.widgets;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * A ViewPager that wraps around: after the last page comes the first again, and before the first
 * the last. With more than one page the adapter is shown with a copy of the last page in front
 * and a copy of the first page behind; when a swipe settles on a copy, the pager jumps to the real
 * page without animation. Positions passed to and reported by this class, and getAdapter, are
 * those of the caller's adapter.
 */
public class LoopViewPager extends ViewPager {

    /**
     * Null exactly when no adapter is set; every position translation then passes positions
     * through unchanged.
     */
    private LoopPagerAdapter loopAdapter;
    /**
     * Keeps the wrapper registered for each caller's listener so removal can find it. Adding the
     * same listener twice replaces the entry, so only the last wrapper can be removed.
     */
    private final Map<OnPageChangeListener, OnPageChangeListener> pageChangeListeners = new HashMap<>();
    // True while the pager pages itself and passes inner positions to setCurrentItem.
    private boolean innerPaging;

    public LoopViewPager(@NonNull Context context) {
        this(context, null);
    }

    public LoopViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Registered through super so it is not wrapped and sees inner positions.
        super.addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Waits until a swipe has settled, so the jump never cuts into a running scroll.
                if (state != SCROLL_STATE_IDLE || loopAdapter == null)
                    return;
                int position = LoopViewPager.super.getCurrentItem();
                // With three pages, inner 4 gives real 0 and then inner 1, inner 0 gives real 2
                // and then inner 3, and inner 1 to 3 map to themselves.
                int innerPosition = loopAdapter.toInnerPosition(loopAdapter.toRealPosition(position));
                // Settled on a copy: move to the page it copies, which looks the same.
                if (innerPosition != position)
                    LoopViewPager.super.setCurrentItem(innerPosition, false);
            }
        });
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        // A new wrapper is made on every call, and each one registers an observer on the caller's
        // adapter.
        loopAdapter = adapter == null ? null : new LoopPagerAdapter(adapter);
        super.setAdapter(loopAdapter);
        if (loopAdapter != null)
            super.setCurrentItem(loopAdapter.toInnerPosition(0), false);
    }

    @Nullable
    @Override
    public PagerAdapter getAdapter() {
        return loopAdapter == null ? null : loopAdapter.adapter;
    }

    @Override
    public int getCurrentItem() {
        return loopAdapter == null ? super.getCurrentItem() : loopAdapter.toRealPosition(super.getCurrentItem());
    }

    @Override
    public void setCurrentItem(int item) {
        // While innerPaging is set the superclass passes inner positions, which must not be
        // shifted a second time.
        super.setCurrentItem(loopAdapter == null || innerPaging ? item : loopAdapter.toInnerPosition(item));
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(loopAdapter == null || innerPaging ? item : loopAdapter.toInnerPosition(item), smoothScroll);
    }

    @Override
    public boolean executeKeyEvent(@NonNull KeyEvent event) {
        // Key, arrow and accessibility paging reach setCurrentItem from inside the superclass with
        // inner positions. The finally block restores the previous value, so nested calls and
        // exceptions leave the flag as it was.
        boolean wasInnerPaging = innerPaging;
        innerPaging = true;
        try {
            return super.executeKeyEvent(event);
        } finally {
            innerPaging = wasInnerPaging;
        }
    }

    @Override
    public boolean arrowScroll(int direction) {
        boolean wasInnerPaging = innerPaging;
        innerPaging = true;
        try {
            return super.arrowScroll(direction);
        } finally {
            innerPaging = wasInnerPaging;
        }
    }

    @Override
    public boolean performAccessibilityAction(int action, @Nullable Bundle arguments) {
        boolean wasInnerPaging = innerPaging;
        innerPaging = true;
        try {
            return super.performAccessibilityAction(action, arguments);
        } finally {
            innerPaging = wasInnerPaging;
        }
    }

    @Override
    public void addOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        OnPageChangeListener realListener = new RealPositionListener(listener);
        pageChangeListeners.put(listener, realListener);
        super.addOnPageChangeListener(realListener);
    }

    @Override
    public void removeOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        OnPageChangeListener realListener = pageChangeListeners.remove(listener);
        if (realListener != null)
            super.removeOnPageChangeListener(realListener);
    }

    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        // Each call wraps the listener anew; no wrapper is kept for later lookup.
        super.setOnPageChangeListener(listener == null ? null : new RealPositionListener(listener));
    }

    /**
     * Passes page changes on with the positions of the caller's adapter.
     */
    private class RealPositionListener implements OnPageChangeListener {

        private final OnPageChangeListener listener;

        RealPositionListener(OnPageChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // positionOffset stays relative to the inner page, so a scroll away from the front
            // copy reports the last real page.
            listener.onPageScrolled(loopAdapter == null ? position : loopAdapter.toRealPosition(position), positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            listener.onPageSelected(loopAdapter == null ? position : loopAdapter.toRealPosition(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            listener.onPageScrollStateChanged(state);
        }
    }

    /**
     * Shows the wrapped adapter's pages between the two copies. Each page, copies included, is
     * instantiated through the wrapped adapter at its real position.
     */
    private static class LoopPagerAdapter extends PagerAdapter {

        private final PagerAdapter adapter;

        LoopPagerAdapter(PagerAdapter adapter) {
            this.adapter = adapter;
            // Changes announced by the wrapped adapter are announced to the pager too.
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        private boolean loops() {
            // With zero or one page there are no copies, and positions pass through unchanged.
            return adapter.getCount() > 1;
        }

        int toInnerPosition(int realPosition) {
            return loops() ? realPosition + 1 : realPosition;
        }

        /**
         * With three pages the inner positions 0 to 4 are the real pages 2, 0, 1, 2 and 0.
         */
        int toRealPosition(int innerPosition) {
            if (!loops())
                return innerPosition;
            int count = adapter.getCount();
            // Adding count before the second modulo keeps the result non-negative at inner 0,
            // where Java's % gives -1.
            return ((innerPosition - 1) % count + count) % count;
        }

        @Override
        public int getCount() {
            // Three real pages become five inner pages.
            return loops() ? adapter.getCount() + 2 : adapter.getCount();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A page and its copy are instantiated separately, so the wrapped adapter may be asked
            // for the same real position twice at once.
            return adapter.instantiateItem(container, toRealPosition(position));
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object passed in tells apart the page and its copy, which share one real
            // position.
            adapter.destroyItem(container, toRealPosition(position), object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return adapter.isViewFromObject(view, object);
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            adapter.startUpdate(container);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            adapter.finishUpdate(container);
        }
    }
}
