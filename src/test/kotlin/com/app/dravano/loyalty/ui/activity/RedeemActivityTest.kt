package com.app.dravano.loyalty.ui.activity

import android.app.Activity
import app.loyalty.rewards.RedeemConfirmListener
import app.loyalty.rewards.RedeemFragment
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.pelviren.testing.outcomeOf
import com.app.dravano.testing.BackendTest
import com.app.dravano.v2.models.RedeemPoints
import org.junit.Assert.assertEquals
import org.junit.Test

/** Part M, job 5: converting paw points to wallet credit on the redeem screen (the hub's "convert_to_credit" section). */
class RedeemActivityTest : BackendTest() {

    @Test
    fun aConfirmedOfferConvertsPawPointsIntoWalletCreditAndOneBeyondTheBalanceIsRefused() {
        signIn()
        val screen = HubSession.open(RedeemActivity::class.java)
        val redeem = screen.supportFragmentManager.fragments.filterIsInstance<RedeemFragment>().single()
        val vm = redeem.redeemViewModel
        val offers = await("the redeem offers") { vm.redeemPoints.value }
        assertEquals(listOf(41, 42), offers.map { it.id })

        /** The confirm sheet's yes for [offer] (RedeemConfirmListener); the claim's final state. */
        fun confirm(offer: RedeemPoints) = outcomeOf(vm.loadingStateLive, { it == LoadingState.SUCCESS || it == LoadingState.FAILURE }) {
            RedeemConfirmListener(redeem, offer).onResult(Activity.RESULT_OK)
        }
        assertEquals(LoadingState.SUCCESS, confirm(offers[0])) // Rs. 100 for 250 of the 400 paw points
        vm.repository.walletData.value = null
        vm.fetchWallet()
        val wallet = await("the reloaded wallet") { vm.repository.walletData.value }
        assertEquals(1600f, wallet.balance)
        assertEquals(150L, wallet.pawPoints)

        assertEquals(LoadingState.FAILURE, confirm(offers[1])) // 1100 paw points
    }
}
