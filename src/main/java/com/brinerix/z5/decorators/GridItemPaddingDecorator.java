/*
 * Gives each grid item an inset of half the configured padding on all four sides, so the two
 * halves of neighbouring items add up to the full padding between them.
 */
package com.brinerix.z5.decorators;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemPaddingDecorator extends RecyclerView.ItemDecoration {

    private final int padding;

    public GridItemPaddingDecorator(int padding) {
        this.padding = padding;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // A negative padding leaves the offsets unchanged. Integer division drops the remainder,
        // so a padding of 5 gives 2 on each side.
        if (padding > -1) {
            outRect.left = padding / 2;
            outRect.top = padding / 2;
            outRect.right = padding / 2;
            outRect.bottom = padding / 2;
        }
    }
}
