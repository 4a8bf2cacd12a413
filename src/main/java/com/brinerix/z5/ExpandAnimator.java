/*
 * Shows or hides a view by animating its layout height between about zero and the height it
 * measures to with no height limit. expand and collapse take a duration from that measured height,
 * build a per-frame height animator through getAnimator, and either start it alone or play it with
 * a given animator in one decelerating AnimatorSet. expandCollapse pairs an expanding view with a
 * collapsing one so both move together.
 */
package com.brinerix.z5;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

public class ExpandAnimator {
	/**
	 * Created on the first get call and then reused, so the density comes from the first context
	 * passed in.
	 */
	private static ExpandAnimator animator;
	private final float density;

	private ExpandAnimator(Context context) {
		density = context.getResources().getDisplayMetrics().density;
	}

	public static ExpandAnimator get(Context context) {
		if (animator == null) {
			animator = new ExpandAnimator(context);
		}
		return animator;
	}

	/**
	 * The full height is measured before an expanding view is shrunk to 1 px and made visible, so
	 * the target is its natural size rather than its current one.
	 */
	private Animator getAnimator(View view, boolean expand) {
		final int fullHeight = getMeasuredHeight(view);
		if (expand) {
			view.getLayoutParams().height = 1;
			view.setVisibility(View.VISIBLE);
		}
		ValueAnimator animator = new ValueAnimator();
		animator.setFloatValues(1f);
		animator.addUpdateListener(animation -> {
			float value = animation.getAnimatedFraction();
			if (expand) {
				// With a full height of 300 px, fraction 0.4 gives 120 px when expanding and 300 -
				// 120 = 180 px when collapsing. The last expanding frame switches to WRAP_CONTENT
				// so later content changes still resize the view.
				view.getLayoutParams().height = value == 1f ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (fullHeight * value);
			} else {
				view.getLayoutParams().height = fullHeight - (int) (fullHeight * value);
			}
			view.requestLayout();
		});
		animator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {

			}

			@Override
			public void onAnimationEnd(Animator animation) {
				// A collapsed view ends GONE so it takes no space once its height reaches 0.
				view.setVisibility(expand ? View.VISIBLE : View.GONE);
			}

			@Override
			public void onAnimationCancel(Animator animation) {

			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		});
		return animator;
	}

	private long getDuration(View view) {
		// Determine duration as per measured height and a virtual speed of 1 dp/ms
		int height = getMeasuredHeight(view);
		// Pixels divided by density give dp, used as milliseconds: 480 px at density 3 gives 160
		// ms.
		return (int) (height / density);
	}

	private int getMeasuredHeight(View view) {
		// Measure the natural height of the view
		int parentWidth = view.getParent() instanceof View ? ((View) view.getParent()).getWidth() : 0;
		// Wrapping content needs the real width to report the right height, so the parent's width
		// is used when known; otherwise width is left unconstrained.
		int widthSpec = parentWidth > 0 ? View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
				: View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		return view.getMeasuredHeight();
	}

	public void collapse(View view) {
		collapse(view, null);
	}

	public void expand(View view) {
		expand(view, null);
	}

	public void expandCollapse(View expandView, View collapseView) {
		if (expandView == null && collapseView == null)
			return;
		// When only one view is given, it is animated on its own.
		if (collapseView == null) {
			expand(expandView);
			return;
		}
		if (expandView == null) {
			collapse(collapseView);
			return;
		}
		// The collapse animator is not started here; expand plays it together with the expanding
		// one, using a duration from expandView's height.
		expand(expandView, getAnimator(collapseView, false));
	}

	public void collapse(View view, Animator anim) {
		AnimatorSet animatorSet = new AnimatorSet().setDuration(getDuration(view));
		animatorSet.setInterpolator(new DecelerateInterpolator());
		if (anim != null) {
			animatorSet.play(getAnimator(view, false)).with(anim);
			animatorSet.start();
		} else
			getAnimator(view, false).start();
	}

	public void expand(View view, Animator animator) {
		AnimatorSet animatorSet = new AnimatorSet().setDuration(getDuration(view));
		animatorSet.setInterpolator(new DecelerateInterpolator());
		if (animator != null) {
			animatorSet.play(getAnimator(view, true)).with(animator);
			animatorSet.start();
		} else
			getAnimator(view, true).start();
	}
}
