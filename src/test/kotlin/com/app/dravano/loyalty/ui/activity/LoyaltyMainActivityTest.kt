/*
 * Checks the loyalty screen that follows an order, run against the backend test server. The first
 * test opens LoyaltyMainActivity with an order number and waits for the claim request it sends. It
 * then takes the scratch card from the claim view model and taps the card. It expects the rewards
 * page text, a wallet credit of the prize and a refused second claim. The second test completes a
 * cash-on-delivery checkout, catches the intent it starts, builds the screen from that intent and
 * reads the share page's first reward row.
 */
package com.app.dravano.loyalty.ui.activity

import android.view.View
import app.loyalty.referral2.LoyaltyClaimFragment
import app.loyalty.referral2.LoyaltyRewardsFragment
import app.order.PartsBackend
import app.wallet.viewmodel.WalletViewModel
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.testing.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.recyclerview.widget.RecyclerView
import app.checkout.ui.CheckoutScreenFragment
import app.databinding.AbstractCheckoutBinding
import app.loyalty.rewards.MyReferralsShareFragment
import com.app.dravano.checkout.presentation.ui.view.cart.CartTab
import com.app.dravano.communication.models.PaymentMethod
import com.app.dravano.pelviren.testing.GameScreens.layOut
import com.app.dravano.testing.VisibleTexts
import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.v2.enums.Payment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The order's scratch card and share screen that checkout opens (OrderResponseHandler and CheckoutStateObserver start LoyaltyMainActivity). */
class LoyaltyMainActivityTest : BackendTest() {

    private fun pawPoints(): Long {
        val wallet = HubSession.viewModel(WalletViewModel::class.java)
        // Clearing the cached wallet first makes the await below return only the fresh fetch, not
        // a value left from an earlier read.
        wallet.repository.walletData.value = null
        wallet.fetchWallet()
        return await("the wallet") { wallet.repository.walletData.value }.pawPoints!!
    }

    @Test
    fun theOrdersScratchCardIsShownAndScratchingItCreditsItsRewardOnce() {
        signIn()
        val number = PartsBackend.placeOrder()
        // The balance is read before the screen opens, because opening it already sends the claim
        // request.
        val before = pawPoints()
        val screen = HubSession.open(LoyaltyMainActivity::class.java) {
            putExtra("ORDER_NUMBER", number)
            putExtra("PAW_POINTS", 50L)
        }
        val claim = screen.supportFragmentManager.fragments.filterIsInstance<LoyaltyClaimFragment>().single()
        assertEquals(true, claim.view != null)
        // the claim that the screen sends on opening: the card's reward drawn
        assertEquals(number, claim.orderNumber)
        awaitTrue("the claim sent on opening") {
            backend.logLines().any { it.startsWith("POST /loyalty/v1/claim_order_reward/") }
        }
        val card = await("the scratch card") { claim.viewModel.rewardResponseLive.value }
        assertEquals(View.VISIBLE, claim.mBinding.mainContainer.visibility)

        claim.mBinding.ivGoodieBag.performClick() // scratching the card
        val rewards = await("the rewards page") { screen.supportFragmentManager.fragments.filterIsInstance<LoyaltyRewardsFragment>().firstOrNull()?.takeIf { it.isResumed } }
        assertEquals("You won ${card.reward}", rewards.mBinding.orderStatusText.text.toString())
        val prize = card.winnings!!.single()
        // For example, 400 points before and a PAW prize of 50 expects 450, while a prize in any
        // other currency expects the balance unchanged.
        assertEquals(before + (if (prize.currencyCode == "PAW") prize.amount else 0), pawPoints())

        // The repeat claim goes straight through the view model, and its refusal shows only as
        // loadState reaching FAILURE.
        claim.viewModel.claimReward(number) // the card once more: refused
        await("the refusal") { claim.viewModel.loadState.value?.takeIf { it == LoadingState.FAILURE } }
    }

    /** After a checkout the app starts the loyalty share screen: the order's paw points drawn as a reward row. */
    @Test
    fun aCheckoutOpensTheShareScreenWithTheOrdersRewards() {
        restartBackend()
        // Saving a selected payment method lets the checkout's wait below see a non-null selected
        // method.
        PreferenceUtils.savePaymentMethod(PaymentMethod(Payment.CASH_ON_DELIVERY.key, isSelected = true))
        val (dashboard, cart) = CartTab.openWithBananas(this)
        (cart.binding as AbstractCheckoutBinding).cartSummary.checkoutButton.performClick()
        val checkout = await("checkout screen") { CartTab.find<CheckoutScreenFragment>(dashboard.supportFragmentManager) }
        // Both conditions must hold before sliding, so that the order is placed from a loaded
        // basket and not from defaults.
        awaitTrue("the checkout's basket loaded") { checkout.viewModel.getSelectedPaymentMethod().value != null &&
            checkout.viewModel.partnerCategory == checkout.viewModel.cartRepository.basketLiveData.value?.partner?.partnerCategory }
        val slider = checkout.binding.bottomLayout.btnSlideToOrder
        // The listener is called directly in place of a finished slide gesture.
        slider.onSlideCompleteListener!!.onSlideComplete(slider)

        val started = await("the loyalty screen started") {
            // The sequence drains the activities the dashboard started and ends at the first null.
            // Any intent without the extra is skipped.
            generateSequence { shadowOf(dashboard).nextStartedActivity }.firstOrNull { it.hasExtra("no.scratch.and.win") } }
        // Robolectric only records started intents, so the screen is built and set up from the
        // caught one here.
        val screen = Robolectric.buildActivity(LoyaltyMainActivity::class.java, started).setup().get()
        val share = screen.supportFragmentManager.fragments.filterIsInstance<MyReferralsShareFragment>().single()
        // The list is laid out first so that position 0 has a view holder to return.
        val list = layOut(VisibleTexts.views<RecyclerView>(share.requireView()).single())
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(VisibleTexts.all(row).single().isNotEmpty())
    }
}
