package animators

import android.animation.ValueAnimator
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref

/**
 * Moves a fake-dragging pager by the distance the animated value advanced since the last frame.
 * A positive offset drags towards the next page, so the pixel delta is negated.
 */
class FakeDragUpdateListener(
    private val previousValue: Ref.IntRef,
    private val pager: ViewPager2
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val currentValue = animation.animatedValue as Int
        val currentPxToDrag = (currentValue - previousValue.element).toFloat()
        if (pager.isFakeDragging) {
            pager.fakeDragBy(-currentPxToDrag)
        }
        previousValue.element = currentValue
    }
}
