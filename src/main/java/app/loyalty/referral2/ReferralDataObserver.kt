/*
 * Applies view-model results to the referral calculator screen. Calculator data builds the two
 * number selectors and wires FriendCountListener and FriendOrderAmountListener to them, so picks
 * flow back into the view model, then reveals the intro views. A computed paw-points value is
 * formatted and shown with its currency icon. Each branch casts its input, so a value of another
 * type throws ClassCastException.
 */
package app.loyalty.referral2

import app.loyalty.adapters.NumberSelectorAdapter
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.common.ReferralCalculatorData
import com.app.dravano.loyalty.ReferralCalculatorFragment
import app.dravano.extensions.loadImageDefaults
import app.binding.view.FormatUtils

// kind 0 receives the calculator data, any other kind the calculated paw points
class ReferralDataObserver(
        private val fragment: ReferralCalculatorFragment,
        val kind: Int
) : Observer<Any> {
    override fun onChanged(holder: Any) {
        when (kind) {
            0 -> {
                val data = holder as ReferralCalculatorData
                fragment.binding.apply {
                    // Friend counts feed secondList and order amounts feed itemList; only the
                    // friend-count adapter gets forFriendCount set to true.
                    secondList.adapter = NumberSelectorAdapter(
                            data.friendCount,
                            FriendCountListener(fragment),
                            forFriendCount = true
                    )
                    itemList.adapter = NumberSelectorAdapter(
                            data.orderAmount,
                            FriendOrderAmountListener(fragment)
                    )
                    ivBulb.isVisible = true
                    tvCalculatorDescription.isVisible = true
                    lytFriendsReferAmount.isVisible = true
                }
            }
            else -> {
                val number = holder as Double
                with(fragment.binding) {
                    val firstCount = fragment.referralViewModel.firstCount
                    val secondCount = fragment.referralViewModel.secondCount
                    // A result that arrives before both selections exist is ignored and leaves the
                    // paw-points views unchanged.
                    if(firstCount == null || secondCount == null)
                        return@with

                    // toLong truncates toward zero, so 1234.9 becomes 1234 before compact
                    // formatting.
                    val formattedNumber = FormatUtils.formatCompactNumber(number.toLong(), true)
                    // The icon URL comes from mapCategory for the paw_points key, with ic_paw
                    // passed as the default drawable.
                    lytPawPoints.ivCurrency.loadImageDefaults(
                            url = fragment.referralViewModel.mapCategory("paw_points"),
                            defaultDrawable = R.drawable.ic_paw
                    )
                    lytPawPoints.labelView.text = formattedNumber
                    lytPawPoints.root.isVisible = true
                    tvOhWow.isVisible = true
                    tvLabelEarnUpTo.isVisible = true
                }
            }
        }
    }
}
