/*
 * Listens to an Animator and reacts only to its end, clearing the view model's animationRunning
 * flag before setting the animation state to true.
 */
package app.player

import android.animation.Animator

class AnimatorEndListener(private val viewModel: PlayerViewModel) : Animator.AnimatorListener{
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        viewModel.animationRunning.value = false
        viewModel.setAnimationState(true)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
