package com.app.dravano.loyalty.ui.activity

import androidx.databinding.DataBindingUtil
import app.bottomsheet.options.MessageDialogFragment
import app.databinding.SoundButtonListBinding
import com.app.dravano.pelviren.testing.GameScreens.layOut
import app.loyalty.rewards.RedeemFragment
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.pelviren.testing.outcomeOf
import com.app.dravano.testing.BackendTest
import com.app.dravano.testing.VisibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Converting paw points to wallet credit on the redeem screen's offer rows (the hub's "convert_to_credit" section). */
class RedeemActivityTest : BackendTest() {

    @Test
    fun aConfirmedOfferConvertsPawPointsIntoWalletCreditAndOneBeyondTheBalanceIsRefused() {
        signIn()
        val screen = HubSession.open(RedeemActivity::class.java)
        val redeem = screen.supportFragmentManager.fragments.filterIsInstance<RedeemFragment>().single()
        val vm = redeem.redeemViewModel
        val offers = await("the redeem offers") { vm.redeemPoints.value }
        assertEquals(listOf(41, 42), offers.map { it.id })

        /** The offer row's claim button tapped; the dialog it opens. */
        fun claim(position: Int): MessageDialogFragment {
            val row = await("the offer row") { layOut(redeem.mBinding.secondList).findViewHolderForAdapterPosition(position) }
            DataBindingUtil.getBinding<SoundButtonListBinding>(row.itemView)!!.btnClaim.performClick()
            return await("the dialog") { redeem.childFragmentManager.fragments.filterIsInstance<MessageDialogFragment>().lastOrNull { it.isResumed } }
        }
        // Rs. 100 for 250 of the 400 paw points, once the dialog's yes confirms it.
        val confirm = claim(0)
        assertEquals(LoadingState.SUCCESS, outcomeOf(vm.loadingStateLive, { it == LoadingState.SUCCESS || it == LoadingState.FAILURE }) {
            confirm.binding.primaryButton.performClick()
        })
        vm.repository.walletData.value = null
        vm.fetchWallet()
        val wallet = await("the reloaded wallet") { vm.repository.walletData.value }
        assertEquals(1600f, wallet.balance)
        assertEquals(150L, wallet.pawPoints)

        // 1100 paw points: the offer tells that the points are not enough, and nothing is sent.
        fun posts() = backend.logLines().count { it.startsWith("POST") }
        val before = posts()
        assertTrue(VisibleTexts.all(claim(1).view).contains("Not enough paw points"))
        assertEquals(before, posts())
    }
}
