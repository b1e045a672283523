package com.app.dravano.v2.ui.wallet

import android.app.Activity
import android.content.Intent
import adapters.PaymentMethodAdapter
import app.dravano.verification.PaymentMethodsFragment
import app.bottomsheet.options.AlertDialogFragment
import app.bottomsheet.options.CardNumberDialogFragment
import app.viewmodel.AddMoneyFragment
import app.viewmodel.PayWalletFragment
import com.app.dravano.R
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.v2.ui.customer.ActivityCustomerInfo
import com.app.dravano.testing.BackendTest
import com.app.dravano.testing.tapText
import com.app.dravano.v2.enums.Payment
import com.app.dravano.v2.ui.payment.SavedCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A card top-up on the wallet screen credits the wallet; an amount under the backend's minimum is refused. */
class WalletTopUpTest : BackendTest() {

    @Test
    fun aCardTopUpCreditsTheWalletAndAnAmountOutsideTheLimitsIsRefused() {
        signIn()
        val wallet = Robolectric.buildActivity(WalletActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WalletActivity::class.java)).setup().get()
        val cardId = SavedCard.save()
        val vm = wallet.viewModel
        vm.loadWalletTopupConfig()
        awaitTrue("top-up limits and balance") { vm.topUpConfigLive.value != null && vm.walletLiveData.value != null }
        val before = vm.walletLiveData.value!!.balance

        vm.performCardTopUp(50, cardId, null) // under the backend's minimum
        awaitTrue("a message") { vm.messageLive.value != null }
        assertEquals(LoadingState.NONE, vm.loadingStateLive.value)
        assertEquals(before, vm.walletLiveData.value!!.balance)
        assertTrue(backend.logLines().any { it.startsWith("POST /v6/oscarapi/wallet/topup/ -> 400") })

        vm.performCardTopUp(500, cardId, null)
        awaitTrue("the balance refreshed") { vm.walletLiveData.value?.balance == before + 500f }
        assertTrue(vm.walletUpdated)
    }

    /**
     * The wallet page's top-up button opens the amount page with the backend's limits; only an amount within them can go
     * on, to the card choice (ActivityCustomerInfo, mode 11), which offers the user's chosen card; the card tapped there
     * tops the wallet up.
     */
    @Test
    fun theTopUpPageTakesAnAmountWithinTheLimitsAndTheCardChosenTopsTheWalletUp() {
        signIn()
        SavedCard.chosenForPayment() // the user's card, as the dashboard restores it when the app starts
        val (wallet, page) = topUpPage()
        assertEquals("Top up at most Rs. 50,000", page.mBinding.tvMinMax.text.toString())
        page.mBinding.ciAmount.inputField.setText("50") // under the minimum
        assertFalse(page.mBinding.submitButton.isEnabled)
        page.mBinding.ciAmount.inputField.setText("500")
        assertTrue(page.mBinding.submitButton.isEnabled)
        page.mBinding.submitButton.performClick()
        val next = await("card choice") {
            generateSequence { shadowOf(wallet).nextStartedActivity }.firstOrNull { it.component?.className == ActivityCustomerInfo::class.java.name } }
        assertEquals(11, next.getIntExtra("CUSTOMER_INFO_ADDRESS_SCREEN_MODE", 0))
        assertEquals(500, wallet.viewModel.amount.value)
        val before = wallet.viewModel.walletLiveData.value!!.balance

        // The card choice lists the card method with the user's card; a tap on it answers OK, and the wallet screen tops up.
        val choice = Robolectric.buildActivity(ActivityCustomerInfo::class.java, next).setup().get()
        val methods = await("card method listed") { choice.supportFragmentManager.fragments.filterIsInstance<PaymentMethodsFragment>().firstOrNull()
            ?.takeIf { it.adapter.items.any { m -> m.methodName == Payment.CARD.key } && it.paymentViewModel.cards.isNotEmpty() } }
        methods.mBinding.itemList.layout(0, 0, 1080, 1920)
        val row = methods.mBinding.itemList.findViewHolderForAdapterPosition(methods.adapter.items.indexOfFirst { it.methodName == Payment.CARD.key })
        (row as PaymentMethodAdapter.PaymentMethodViewHolder).binding.cardView.performClick()
        awaitTrue("the card choice closed") { choice.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(choice).resultCode)
        shadowOf(wallet).receiveResult(next, Activity.RESULT_OK, shadowOf(choice).resultIntent ?: Intent())
        awaitTrue("the balance raised") { wallet.viewModel.walletLiveData.value?.balance == before + 500f }
        assertTrue(backend.logLines().any { it.startsWith("POST /v6/oscarapi/wallet/topup/ -> 200") })
    }

    /** The wallet page's top-up button tapped, and the amount page once the backend's limits are on it. */
    private fun topUpPage(): Pair<WalletActivity, AddMoneyFragment> {
        val wallet = Robolectric.buildActivity(WalletActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WalletActivity::class.java)).setup().get()
        val home = await("wallet page") { (wallet.supportFragmentManager.findFragmentById(R.id.content) as? PayWalletFragment)
            ?.takeIf { it.view != null && wallet.viewModel.walletLiveData.value != null } }
        home.binding.tabs.actionButton.performClick()
        return wallet to await("top-up page") {
            (wallet.supportFragmentManager.findFragmentById(R.id.content) as? AddMoneyFragment)?.takeIf { it.view != null && it.maxLimit > 0 } }
    }

    /** The seeded card asks for its CVV; the CVV typed on its sheet tops the wallet up, whose page confirms the amount. */
    @Test
    fun aCardThatAsksForItsCvvTopsUpWithTheCvvTypedAndTheTopUpIsConfirmed() {
        signIn()
        SavedCard.chosenForPayment("card_901")
        val (wallet, page) = topUpPage()
        val before = wallet.viewModel.walletLiveData.value!!.balance
        page.mBinding.ciAmount.inputField.setText("500")
        page.mBinding.submitButton.performClick()
        // The card choice (the test above) answers OK with the chosen card.
        val next = await("card choice") {
            generateSequence { shadowOf(wallet).nextStartedActivity }.firstOrNull { it.component?.className == ActivityCustomerInfo::class.java.name } }
        shadowOf(wallet).receiveResult(next, Activity.RESULT_OK, Intent())
        val sheet = await("the CVV sheet") { page.childFragmentManager.fragments.filterIsInstance<CardNumberDialogFragment>().firstOrNull { it.view != null } }
        sheet.mBinding.inputField.setText("123")
        tapText(sheet.requireView(), "Confirm")
        val shown = await("the confirmation") { wallet.supportFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().firstOrNull { it.view != null } }
        assertEquals("Transaction: Rs. 500 added to your wallet", "${shown.mBinding.titleText.text}: ${shown.mBinding.messageText.text}")
        awaitTrue("the balance raised") { wallet.viewModel.walletLiveData.value?.balance == before + 500f }
    }
}
