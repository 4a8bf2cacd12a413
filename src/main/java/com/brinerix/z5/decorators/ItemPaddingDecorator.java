/*
 * Sets spacing on each side of RecyclerView items and mirrors left and right when isRTL is set. A
 * side is written only when its value is not -1 and the side is currently zero or negative in
 * outRect. A later step then overwrites the outer edge of the first and last adapter items with
 * mMargin, whatever the earlier steps set.
 */
package com.brinerix.z5.decorators;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemPaddingDecorator extends RecyclerView.ItemDecoration {

    private final int mLeftSpacing;
    private final int mTopSpacing;
    private final int mRightSpacing;
    private final int mBottomSpacing;
    private final int mMargin;
    /**
     * When true, the left and right values go to the opposite physical sides, as a right-to-left
     * layout needs.
     */
    private final boolean isRTL;

    public ItemPaddingDecorator(int mLeftSpacing, int mTopSpacing, int mRightSpacing, int mBottomSpacing, int
            mMargin, boolean isRTL) {
        this.mLeftSpacing = mLeftSpacing;
        this.mTopSpacing = mTopSpacing;
        this.mRightSpacing = mRightSpacing;
        this.mBottomSpacing = mBottomSpacing;
        this.mMargin = mMargin;
        this.isRTL = isRTL;
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // -1 means leave this side alone; any other negative value is still written.
        if (mLeftSpacing != -1)
            if (isRTL ? outRect.right <= 0 : outRect.left <= 0)
                if (isRTL) {
                    outRect.right = mLeftSpacing;
                } else {
                    outRect.left = mLeftSpacing;
                }

        if (mRightSpacing != -1)
            if (isRTL ? outRect.left <= 0 : outRect.right <= 0)
                if (isRTL) {
                    outRect.left = mRightSpacing;
                } else {
                    outRect.right = mRightSpacing;
                }


        // Top and bottom are never mirrored, since isRTL only affects the horizontal sides.
        if (mTopSpacing != -1)
            if (outRect.top <= 0)
                outRect.top = mTopSpacing;
        if (mBottomSpacing != -1)
            if (outRect.bottom <= 0)
                outRect.bottom = mBottomSpacing;

        //handling first and last elements
        {
            if (mMargin != -1) {

                // Requires an adapter on parent, because getAdapter() is dereferenced. With 5
                // items, position 4 gets mMargin on its end side and position 0 on its start side;
                // with a single item both checks match, so position 0 gets mMargin on both sides.
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    if (isRTL) {
                        outRect.left = mMargin;
                    } else {
                        outRect.right = mMargin;
                    }
                }
                if (parent.getChildAdapterPosition(view) == 0) {
                    if (isRTL) {
                        outRect.right = mMargin;
                    } else {
                        outRect.left = mMargin;
                    }
                }
            }
        }


    }
}
