// Stand-in for ExoPlayer's SimpleExoPlayerView (exoplayer-ui, which no registry serves): the
// player frame of StyledPlayerView whose controls, its other children, can be switched off.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SimpleExoPlayerView extends StyledPlayerView {

    public SimpleExoPlayerView(Context context) {
        super(context);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getVideoSurfaceView() {
        return surfaceView;
    }

    public void setUseController(boolean useController) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != surfaceView) {
                child.setVisibility(useController ? View.VISIBLE : View.GONE);
            }
        }
    }
}
