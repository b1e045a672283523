/*
 * Observer for LoyaltyClaimFragment's reward LiveData, choosing the action by type. Type 0 takes a
 * LoyaltyRewardResponse and shows or hides the main container. When the response has a bag type
 * and an image, it loads the goodie bag, attaches tap handlers that call playAndVibrate, and
 * restarts the shaking animation. Any other type reads the value as the order-placed text.
 */
package app.loyalty.referral2

import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import app.dravano.extensions.loadGifOrImage
import app.util.TextViewUtils
import com.app.dravano.R
import com.app.dravano.loyalty.model.LoyaltyRewardResponse

class LoyaltyObserver(private val fragment: LoyaltyClaimFragment, val type: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when(type) {
            0 -> {
                // A null value hides the container, and a non-null value of another class throws
                // ClassCastException.
                val it = it as LoyaltyRewardResponse?
                fragment.mBinding.mainContainer.visibility = if (it != null) View.VISIBLE else View.GONE
                // If type is null or getGoodieBagImage returns null, no click handlers are
                // attached, so the reward cannot be opened.
                it?.type?.let { bagType ->
                    fragment.viewModel.getGoodieBagImage(bagType.bagCode, true)?.let { image ->
                        fragment.mBinding.ivGoodieBag.loadGifOrImage(image, R.drawable.goodie_bag_romantic_dinner, true)
                        fragment.mBinding.ivGoodieBag.setOnClickListener(
                            LoyaltyClickListener(
                                fragment,
                                1
                            )
                        )
                        fragment.mBinding.subtitleView.setOnClickListener(ConfirmDialogClickListener(fragment, 1))
                        // The earlier animation is cancelled so repeated emissions don't leave one
                        // running. The new one is stored for onDestroyView to cancel.
                        fragment.animation?.cancel()
                        fragment.animation = AnimationUtils.loadAnimation(
                            fragment.requireContext(),
                            R.anim.loyalty_shaking_for_animation
                        )
                        fragment.mBinding.ivGoodieBag.startAnimation(fragment.animation)
                    }
                }
            }
            else -> {
                // The value must be a String or null, otherwise the cast throws.
                TextViewUtils.setTextOrHide(fragment.mBinding.lytOrderDetails.tvOrderPlaced, it as String?)
            }
        }
    }
}
