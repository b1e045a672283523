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
import org.junit.Test

/** Part M, job 3: the order's scratch card that checkout opens (OrderResponseHandler starts LoyaltyMainActivity). */
class LoyaltyMainActivityTest : BackendTest() {

    private fun pawPoints(): Long {
        val wallet = HubSession.viewModel(WalletViewModel::class.java)
        wallet.repository.walletData.value = null
        wallet.fetchWallet()
        return await("the wallet") { wallet.repository.walletData.value }.pawPoints!!
    }

    @Test
    fun theOrdersScratchCardIsShownAndScratchingItCreditsItsRewardOnce() {
        signIn()
        val number = PartsBackend.placeOrder()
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
        assertEquals(before + (if (prize.currencyCode == "PAW") prize.amount else 0), pawPoints())

        claim.viewModel.claimReward(number) // the card once more: refused
        await("the refusal") { claim.viewModel.loadState.value?.takeIf { it == LoadingState.FAILURE } }
    }
}
