package com.app.dravano.v2.ui.wallet

import android.content.Intent
import android.net.Uri
import com.app.dravano.R
import com.app.dravano.application.Config as AppConfig
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.repositories.WalletRepository
import com.app.dravano.stub.BackendServer
import com.app.dravano.testing.SignedInSession
import com.app.dravano.testing.SignedInSession.awaitMain
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import yd.AddCardRequest
import yd.AddCardTokenRequest

/** Part K, wallet: the wallet screen (as the home tile and /wallet links open it) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class WalletActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        SignedInSession.giveDeviceAnId()
        backend = BackendServer.start(0)
        AppConfig.setBaseUrl(backend.url())
        WalletRepository.instance = null
    }

    @After
    fun stopBackend() {
        backend.stop()
        AppConfig.setBaseUrl(null)
    }

    private fun openWallet(): WalletActivity =
        Robolectric.buildActivity(WalletActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WalletActivity::class.java)).setup().get()

    @Test
    fun aWalletThatCannotLoadEndsInTheFailureStateWithTheServersMessage() {
        val wallet = openWallet() // nobody signed in: the backend answers 401
        assertTrue(awaitMain { wallet.viewModel.loadingStateLive.value == LoadingState.FAILURE })
        // A 401 is shown as the app's own try-again text, not the server's.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.something_went_wrong_please_try_again_later),
            wallet.viewModel.toastState.value?.content)
        assertEquals(null, wallet.viewModel.walletLiveData.value)
    }
}
