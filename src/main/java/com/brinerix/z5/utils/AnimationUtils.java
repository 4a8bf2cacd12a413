package com.brinerix.z5.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

/**
 * Plain view animations for the loading indicators and for invalid input.
 */
public class AnimationUtils {

    /**
     * Shows the loading image spinning around its centre, or stops it and hides it. A view not
     * bound yet (null) is left alone.
     */
    public static void setIsLoading(ImageView loadingView, boolean isLoading) {
        if (loadingView == null)
            return;
        if (isLoading) {
            RotateAnimation rotate = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // One full turn, 360 degrees, every 1000 ms.
            rotate.setDuration(1000);
            // It runs until clearAnimation in the else branch.
            rotate.setRepeatCount(Animation.INFINITE);
            // Linear, so the speed stays even with no easing at each turn.
            rotate.setInterpolator(new LinearInterpolator());
            loadingView.setVisibility(View.VISIBLE);
            loadingView.startAnimation(rotate);
        } else {
            loadingView.clearAnimation();
            // GONE, so the hidden indicator takes no layout space.
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Shakes the view sideways a few times.
     */
    public static void setErrorBounceAnimation(View view) {
        // view must not be null. It moves up to 20 px from its place.
        TranslateAnimation shake = new TranslateAnimation(0, 20, 0, 0);
        shake.setDuration(500);
        // Four back-and-forth cycles in 500 ms, each 125 ms, swinging 20 px to each side.
        shake.setInterpolator(new CycleInterpolator(4));
        view.startAnimation(shake);
    }
}
