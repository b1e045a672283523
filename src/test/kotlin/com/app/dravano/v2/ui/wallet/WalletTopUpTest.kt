package com.app.dravano.v2.ui.wallet

import android.content.Intent
import android.net.Uri
import com.app.dravano.application.Config as AppConfig
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.stub.BackendServer
import com.app.dravano.testing.SignedInSession
import com.app.dravano.testing.SignedInSession.awaitMain
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import yd.AddCardRequest
import yd.AddCardTokenRequest

/** Part K, job 2: a card top-up on the wallet screen credits the wallet; an amount under the backend's minimum is refused. */
@RunWith(RobolectricTestRunner::class)
class WalletTopUpTest {
    companion object {
        private lateinit var backend: BackendServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendServer.start(0)
            System.setProperty("app.baseUrl", backend.url())
            AppConfig.setBaseUrl(backend.url())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private fun openWallet(): WalletActivity {
        SignedInSession.giveDeviceAnId()
        SignedInSession.signIn(backend)
        return Robolectric.buildActivity(WalletActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WalletActivity::class.java)).setup().get()
    }

    /** A card saved the way the add-card screen saves one (token, 3-D Secure page, session id). */
    private fun saveCard(): String = runBlocking {
        val api = NetworkManager.getInstance().apiService
        val redirect = api.addCard(AddCardRequest("tok_test_4242")).data!!.redirectUrl!!
        api.addTokenForNewCard(AddCardTokenRequest(Uri.parse(redirect).getQueryParameter("cko-session-id")!!)).data!!.cardId!!
    }

    @Test
    fun aCardTopUpCreditsTheWalletAndAnAmountOutsideTheLimitsIsRefused() {
        val wallet = openWallet()
        val cardId = saveCard()
        val vm = wallet.viewModel
        vm.loadWalletTopupConfig()
        assertTrue(awaitMain { vm.topUpConfigLive.value != null && vm.walletLiveData.value != null })
        val before = vm.walletLiveData.value!!.balance

        vm.performCardTopUp(50, cardId, null) // under the backend's minimum
        assertTrue(awaitMain { vm.messageLive.value != null })
        assertEquals(LoadingState.NONE, vm.loadingStateLive.value)
        assertEquals(before, vm.walletLiveData.value!!.balance)
        assertTrue(backend.logLines().any { it.startsWith("POST /v6/oscarapi/wallet/topup/ -> 400") })

        vm.performCardTopUp(500, cardId, null)
        assertTrue("the balance was not refreshed", awaitMain { vm.walletLiveData.value?.balance == before + 500f })
        assertTrue(vm.walletUpdated)
    }

}
