/*
 * When the animation it listens to ends, starts the view's animationView, so the two animations
 * play one after the other.
 */
package ui.widgets.callbacks

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.app.dravano.ui.widgets.FloatingRecommendationView

class HideAnimationEndListener(private val view: FloatingRecommendationView) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animator: Animator) {
        view.binding.animationView.playAnimation()
    }

}
