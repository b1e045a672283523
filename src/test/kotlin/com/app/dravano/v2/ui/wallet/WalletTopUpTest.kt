package com.app.dravano.v2.ui.wallet

import android.content.Intent
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.testing.BackendTest
import com.app.dravano.v2.ui.payment.SavedCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Part K, job 2: a card top-up on the wallet screen credits the wallet; an amount under the backend's minimum is refused. */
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
}
