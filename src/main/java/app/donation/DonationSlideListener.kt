package app.donation

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.OvershootInterpolator
import app.slider.SlideOffsetUpdateListener
import app.slider.SlideResetListener
import app.slider.SlideUpdateListener
import com.app.dravano.v2.widget.slideToActView.SlideToActView

class DonationSlideListener(
    private val fragment: DonationFragment
) : SlideToActView.a_2 {

    /**
     * Runs when the slide completes: donates the shown amount, then animates the slider back.
     */
    override fun a(view: SlideToActView) {
        fragment.viewModel.donatePawPoints(fragment.valueTextView.text.toString().toInt())
        val action = fragment.binding.slideAction
        // Resets the slider back to its initial state
        if (action.i0) {
            action.i0 = false
            val animatorSet = AnimatorSet()

            val firstAnimator = ValueAnimator.ofInt(
                action.Q,
                action.p / 2
            ).apply {
                addUpdateListener(SlideUpdateListener(action, 2))
            }

            val secondAnimator = ValueAnimator.ofInt(
                action.q,
                0
            ).apply {
                addUpdateListener(SlideOffsetUpdateListener(action, 3))
            }
            val thirdAnimator = ValueAnimator.ofInt(action.J, 0).apply {
                addUpdateListener(SlideUpdateListener(action, 3))
            }
            val fourthAnimator = ValueAnimator.ofInt(action.s, action.t).apply {
                addUpdateListener(SlideOffsetUpdateListener(action, 4))
                interpolator = AnticipateOvershootInterpolator(2f)
            }

            val fifthAnimator = ValueAnimator.ofInt(action.P, action.O).apply {
                addUpdateListener(SlideUpdateListener(action, 4))
            }
            // This replaces the AnticipateOvershoot interpolator set above, so the fourth animator
            // runs with OvershootInterpolator.
            fourthAnimator.interpolator = OvershootInterpolator(2f)

            // With m0 false, only the third animator runs.
            if (action.m0) {
                animatorSet.playSequentially(
                    firstAnimator, secondAnimator, thirdAnimator,
                    fourthAnimator, fifthAnimator
                )
            } else {
                animatorSet.playSequentially(thirdAnimator)
            }
            // An AnimatorSet's duration is applied to every child, so each step lasts E ms.
            animatorSet.duration = action.E.toLong()
            animatorSet.addListener(SlideResetListener(action))
            animatorSet.start()
        }
    }
}
