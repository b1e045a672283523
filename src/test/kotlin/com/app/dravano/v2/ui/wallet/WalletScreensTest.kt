package com.app.dravano.v2.ui.wallet

import android.content.Intent
import com.app.dravano.application.Config as AppConfig
import com.app.dravano.stub.BackendServer
import com.app.dravano.testing.SignedInSession
import com.app.dravano.testing.SignedInSession.awaitMain
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.viewmodel.WalletTransactionsFragment2

/** Part K, jobs 1 and 3: the signed-in user's wallet screen (as the home tile and /wallet links open it): balance and transactions. */
@RunWith(RobolectricTestRunner::class)
class WalletScreensTest {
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

    @Test
    fun theWalletScreenShowsTheSignedInUsersBalance() {
        val wallet = openWallet()
        assertTrue("no balance arrived", awaitMain { wallet.viewModel.walletLiveData.value != null })
        assertEquals(1500f, wallet.viewModel.walletLiveData.value!!.balance)
        assertEquals(400L, wallet.viewModel.walletLiveData.value!!.pawPoints)
    }

    @Test
    fun theTransactionTabsListTheWalletsHistoryByType() {
        val wallet = openWallet()
        fun tab(filter: Int): WalletTransactionsFragment2? = wallet.supportFragmentManager.fragments
            .flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<WalletTransactionsFragment2>()
            .firstOrNull { it.arguments?.getInt("ARG_FILTER_TYPE") == filter }
        fun listed(filter: Int) = runCatching { tab(filter)!!.viewModel.pagedTransactions.value }.getOrNull()

        assertTrue("no transactions arrived", awaitMain { listed(0)?.isNotEmpty() == true })
        assertEquals("Welcome credit", listed(0)!![0]!!.title)
        assertTrue(listed(0)!![0]!!.isCredit)
        // The debit tab asks for debits only: the seeded wallet has none.
        assertTrue(awaitMain { listed(1) != null })
        assertTrue(listed(1)!!.isEmpty())
    }
}
