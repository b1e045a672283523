/*
 * Dispatches checkout state values to screen actions, with the constructor's type selecting the
 * branch for every value. Type 0 shows a prompt or signup, type 1 launches the loyalty
 * scratch-and-win screen, type 2 mirrors the stored rider tip into the tip view, type 3 toggles
 * app chrome during loading, type 4 applies a received basket, and any other type navigates back
 * to the cart. The basket branch starts discount and tip loading in the view model's scope,
 * updates price, CNIC and discount views, and may raise a basket warning.
 */
package app.checkout.ui

import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.binding.view.AppNavigator
import basket.BasketDialogHelper
import app.cart.SavedCartFragment
import app.checkout.state.DiscountState
import app.checkout.state.LocalRiderTip
import app.checkout.state.RiderTip
import app.checkout.tasks.LoadRiderTipsLambda
import app.checkout.tasks.PawPointsDiscountCoroutine
import app.viewmodel2.SingleEvent
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.pelviren.data.model.common.VipClaimReward
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.loyalty.ui.activity.LoyaltyMainActivity
import com.app.dravano.utils.DataBindingUtils
import com.app.dravano.v2.models.order.Basket
import com.app.dravano.v2.models.refer.NoScratchAndWinWrapper
import com.app.dravano.v2.models.refer.OrderReferralData
import kotlinx.coroutines.launch

/**
 * Observer for checkout state changes.
 */
internal class CheckoutStateObserver(
    private val fragment: CheckoutScreenFragment,
    private val type: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> { // Show prompt or signup
                val shouldShow = value as Boolean
                if (shouldShow) {
                    CheckoutScreenFragment.showPromptOrSignup(fragment)
                }
            }
            
            1 -> { // Scratch and win
                val data = value as OrderReferralData?
                if (fragment.isToSubmit) {
                    // isToSubmit alternates: after a launch it is true, so the next value here
                    // only resets it to false without launching again.
                    fragment.isToSubmit = false
                } else {
                    // Rewards apply only when the first checkout's partner category is a store, is
                    // FOOD or is Ramadan; no checkouts means no launch.
                    val supportsRewards = fragment.viewModel.checkouts.value?.firstOrNull()?.partnerCategory?.isStore == true
                            || fragment.viewModel.checkouts.value?.firstOrNull()?.partnerCategory == PartnerCategory.FOOD
                            || fragment.viewModel.checkouts.value?.firstOrNull()?.partnerCategory?.isRamadan == true
                    
                    if (supportsRewards) {
                        // The navigator singleton is created here if absent before the loyalty
                        // screen starts.
                        if (AppNavigator.instance == null) {
                            AppNavigator.instance = AppNavigator()
                        }
                        
                        val context = fragment.requireContext()
                        // The wrapper carries the first checkout number (empty when none), the
                        // loyalty currencies that have a type and a positive amount, e.g. an
                        // amount of 0 or null is dropped, and the referral data.
                        val intent = Intent(context, LoyaltyMainActivity::class.java)
                            .putExtra("no.scratch.and.win",
                                NoScratchAndWinWrapper(
                                    fragment.viewModel.checkouts.value?.firstOrNull()?.number ?: "",
                                    fragment.viewModel.loyaltyCurrencies?.filter { it.currencyType != null && (it.amount ?: 0) > 0 }
                                        ?.map { VipClaimReward(it.currencyType!!, it.amount!!) } ?: arrayListOf(),
                                    data
                                )
                            )
                        
                        context.startActivity(intent)
                        // After starting the activity the flag is set and the used currencies and
                        // referral data are cleared.
                        fragment.isToSubmit = true
                        fragment.viewModel.loyaltyCurrencies = null
                        fragment.viewModel.referralData.value = null
                    }
                }
            }
            
            2 -> { // Rider tip state
                val localTip = value as LocalRiderTip?
                fragment.binding.riderTipView.apply {
                    // Save-for-next is checked only when the stored tip asks for it and its amount
                    // is above zero; e.g. a stored tip of 0 leaves it unchecked.
                    selectedTip = localTip?.riderTip
                    setSaveForNextOrder(localTip?.isSaveForNextOrder == true && 
                            (localTip.riderTip?.amount ?: 0) > 0)
                }
            }
            
            3 -> { // Hide or show bottom navigation and app bar
                val activity = fragment.activity
                // Without an attached activity nothing changes; the casts require the host to be
                // DashboardActivity and the parent fragment SavedCartFragment.
                if (activity != null) {
                    val isLoading = value as Boolean
                    val visibility = if (isLoading) View.GONE else View.VISIBLE
                    (activity as DashboardActivity).binding.bottomNavigation.visibility = visibility
                    (fragment.parentFragment as SavedCartFragment).binding.appBar.visibility = visibility
                }
            }
            
            4 -> { // Basket data received
                val basket = value as Basket?
                basket?.let { checkoutBasket ->
                    if (checkoutBasket.deliveryDiscount != null) {
                        val model = fragment.viewModel
                        val partnerId = checkoutBasket.partner.id
                        val basketId = checkoutBasket.id
                        val areaId = model.userUseCase.userRepository.addressLiveData.value?.areaId
                        // Without a cart summary, a coroutine fetches the paw points discount for
                        // the area, partner and basket, with areaId null when no address is held;
                        // with a summary only the delivery options are updated.
                        if (model.cartSummary == null) {
                            model.viewModelScope.launch(
                                block = { PawPointsDiscountCoroutine(model, areaId, partnerId, basketId).run() }
                            )
                        } else {
                            model.updateDeliveryOptions()
                        }
                    }
                    
                    checkoutBasket.price.tip?.takeIf { it.isEnabled }?.let { tip ->
                        fragment.viewModel.viewModelScope.launch(
                            block = LoadRiderTipsLambda(fragment.viewModel, false)
                        )
                        // Tip loading is launched above, then tipState takes the basket's tip
                        // amount; the save-for-next flag comes from a stored tip, else false, and
                        // a null amount leaves tipState unchanged.
                        val model = fragment.viewModel
                        val tipAmount = tip.amount
                        val savedTip = model.riderTipsRepository.getRiderTip()
                        if (tipAmount != null && savedTip != null) {
                            model.tipState.value = LocalRiderTip(RiderTip(tipAmount), savedTip.isSaveForNextOrder)
                        } else if (tipAmount != null) {
                            model.tipState.value = LocalRiderTip(RiderTip(tipAmount), false)
                        }
                    }
                    
                    // The slide button shows the basket total formatted with currency.
                    fragment.binding.bottomLayout.btnSlideToOrder.priceText = DataBindingUtils
                        .getPriceWithCurrency(fragment.requireContext(), checkoutBasket.price.total.toFloat())
                    
                    // The CNIC view shows only when isAgeVerificationRequired is exactly true;
                    // null hides it.
                    fragment.binding.cnicView.visibility = if (checkoutBasket.isAgeVerificationRequired == true) View.VISIBLE else View.GONE
                    
                    // Tag 1 marks the CNIC view as bound, so binding and the edit profile observer
                    // are registered once per view even as baskets keep arriving.
                    if (fragment.binding.cnicView.isVisible && fragment.binding.cnicView.tag != 1) {
                        fragment.binding.cnicView.tag = 1
                        fragment.binding.cnicView.bind(
                            lifecycleOwner = fragment,
                            checkOutCnicState = fragment.viewModel.cnicViewState,
                            onEvent = CnicDialogOpener(fragment)
                        )
                        // Edit profile results reach CheckoutObserver's CNIC branch, tied to the
                        // view lifecycle.
                        fragment.profileViewModel.editProfileResult.observe(
                            fragment.viewLifecycleOwner,
                            CheckoutObserver(fragment, 3)
                        )
                    }
                    
                    if (checkoutBasket.price.totalDiscount > 0) {
                        fragment.binding.bottomLayout.border.visibility = View.VISIBLE
                    }
                    
                    // Discount state is posted for every basket: ShowDiscount with the amount when
                    // positive, HideDiscount otherwise.
                    if (checkoutBasket.price.totalDiscount > 0) {
                        fragment.viewModel.postCartState(DiscountState.ShowDiscount(checkoutBasket.price.totalDiscount))
                    } else {
                        fragment.viewModel.postCartState(DiscountState.HideDiscount)
                    }
                    
                    // The warning checks the repository's basket, not the received one, and
                    // appears only when it passes isValidForCheckout and the basket is not a
                    // Ramadan basket.
                    val cartBasket = fragment.viewModel.cartRepository.basketData.value
                    if (cartBasket != null &&
                        BasketDialogHelper.isValidForCheckout(cartBasket) &&
                        !fragment.viewModel.isRamadanBasket()) {
                        fragment.viewModel.cartRepository.basketData.value?.let { basket ->
                            BasketDialogHelper.showBasketWarning(
                                basket,
                                fragment.childFragmentManager,
                                UpdateCartClickReference(fragment),
                                NotUpdatingCartReference(fragment)
                            )
                        }
                    }
                }
            }
            
            else -> { // Navigate back to cart
                // Only an explicit false reloads delivery details and posts navigation to the
                // cart; true or null does nothing.
                val removed = value as Boolean?
                if (removed == false) {
                    fragment.viewModel.loadDeliveryDetails()
                    fragment.parentViewModel.postNavigation(
                        SingleEvent("NAVIGATE_TO_CART_FROM_CHECKOUT", null)
                    )
                }
            }
        }
    }
}
