/*
 * Spaces the items of a vertical list. Every item except the last gets mVerticalSpacing below it,
 * the first item gets a top margin, the last item gets a bottom margin, and all items share the
 * left and right margins. A value of -1 skips that setting.
 */
package com.brinerix.z5.decorators;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalListItemDecorator extends RecyclerView.ItemDecoration {

    private final int mVerticalSpacing;
    private final int mTopMargin;
    private final int mBottomMargin;
    private final int mLeftMargin;
    private final int mRightMargin;

    public VerticalListItemDecorator(int verticalSpacing, int topMargin, int bottomMargin, int leftMargin, int rightMargin) {
        this.mVerticalSpacing = verticalSpacing;
        this.mTopMargin = topMargin;
        this.mBottomMargin = bottomMargin;
        this.mLeftMargin = leftMargin;
        this.mRightMargin = rightMargin;
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Only items before the last get the spacing below them. With 3 items, positions 0 and 1
        // get mVerticalSpacing and position 2 is left for the bottom-margin step.
        if (mVerticalSpacing != -1)
            if (parent.getChildAdapterPosition(view) < parent.getAdapter().getItemCount() - 1)
                outRect.bottom = mVerticalSpacing;


        // last element
        if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            // Because the spacing step skips the last item, this is the only bottom value the
            // decoration writes for it.
            if (mBottomMargin != -1)
                outRect.bottom = mBottomMargin;
        }
        // first element
        if (parent.getChildAdapterPosition(view) == 0) {
            // With a single item, position 0 is both first and last, so it gets both the top and
            // the bottom margin.
            if (mTopMargin != -1)
                outRect.top = mTopMargin;
        }

        // Side margins go on every item, not only the first or last.
        if (mLeftMargin != -1)
            outRect.left = mLeftMargin;
        if (mRightMargin != -1)
            outRect.right = mRightMargin;

    }
}
