/*
 * When the animation it listens to ends, starts the view's secondAnimation, so the two animations
 * play one after the other.
 */
package ui.widgets.callbacks

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.app.dravano.ui.widgets.FloatingRecommendationView

class ShowAnimationEndListener(private val view: FloatingRecommendationView) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animator: Animator) {
        view.binding.secondAnimation.playAnimation()
    }

}
