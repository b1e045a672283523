/*
 * Updates the checkout fragment's buttons for the plan at the index the list settles on.
 * Slide-to-order and add-to-cart take opposite visibility, and both are enabled only when that
 * plan's id matches the view model's selected plan id.
 */
package app.xoom.checkout

import android.view.View
import androidx.core.view.isVisible
import app.promotions.IndexSelectionListener
import kotlin.collections.getOrNull

class PlanSelectionListener(val owner: XoomCheckoutFragment) : IndexSelectionListener {
    /**
     * Called on plan selected; updates panel
     */
    override fun onPlanSelected(index: Int) {
        val plan = owner.planAdapter.items.getOrNull(index)
        owner.binding.btnSlideToOrder.visibility = if (owner.canSubscribe(plan)) View.VISIBLE else View.GONE
        owner.binding.btnAddToCart.visibility = if (owner.binding.btnSlideToOrder.isVisible) View.GONE else View.VISIBLE
        // Wallet info shows only when slide-to-order is visible and the plan's isFreeTrial is
        // false; a null plan or a free trial hides it.
        owner.binding.tvWalletBalanceInfo.visibility = if (!owner.binding.btnSlideToOrder.isVisible || plan?.isFreeTrial != false) View.GONE else View.VISIBLE
        owner.binding.btnAddToCart.text = if (plan != null && plan.id == owner.viewModel.selectedPlanId.value) {
            owner.getString(2131951753)
        } else {
            owner.getString(2131951721)
        }
        owner.binding.btnAddToCart.isEnabled = plan?.id == owner.viewModel.selectedPlan.value?.id
        owner.binding.btnSlideToOrder.isEnabled = plan?.id == owner.viewModel.selectedPlan.value?.id
    }
}
