/*
 * Ties a ViewPager2 fake drag to an animator: the drag begins when the animation starts and ends
 * when it finishes, and the pager can then jump back to page 0. If the pager still reports fake
 * dragging right after endFakeDrag, a coroutine in the owner's lifecycle scope polls every 50 ms
 * for up to two seconds before resetting; with no owner in that case, the reset is skipped.
 */
package app.dravano.extensions

import android.animation.Animator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class PagerAnimatorListener(
    private val pager: ViewPager2,
    private val lifecycleOwner: LifecycleOwner?,
    private val resetPosition: Boolean
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        pager.beginFakeDrag()
    }

    override fun onAnimationEnd(animation: Animator) {
        pager.endFakeDrag()
        if (pager.isFakeDragging) {
            lifecycleOwner?.run {
                lifecycleScope.launch {
                    val timeoutMs = TimeUnit.SECONDS.toMillis(2)
                    val startTime = System.currentTimeMillis()
                    // Poll until the fake drag has finished or the timeout has passed
                    while (pager.isFakeDragging &&
                        System.currentTimeMillis() - startTime < timeoutMs) {
                        delay(50)
                    }
                    // The reset only happens if the drag stopped within the timeout; otherwise the
                    // pager stays where the drag left it.
                    if (!pager.isFakeDragging && resetPosition) {
                        pager.setCurrentItem(0, false)
                    }
                }
            }
        } else {
            if (resetPosition) {
                pager.setCurrentItem(0, false)
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        // ignored
    }

    override fun onAnimationRepeat(animation: Animator) {
        // ignored
    }
}
