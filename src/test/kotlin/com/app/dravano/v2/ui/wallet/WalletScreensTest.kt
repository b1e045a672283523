/*
 * Signs in, opens the wallet screen and waits for the backend's balance, then finds each
 * transactions tab by its filter argument and polls its paged list until it has loaded.
 */
package com.app.dravano.v2.ui.wallet

import android.content.Intent
import app.viewmodel.WalletTransactionsPageFragment
import com.app.dravano.testing.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The signed-in user's wallet screen (as the home tile and /wallet links open it): balance and transactions. */
class WalletScreensTest : BackendTest() {

    @Test
    fun theWalletScreenShowsTheBalanceAndTheTransactionTabsListTheHistoryByType() {
        signIn()
        val wallet = Robolectric.buildActivity(WalletActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WalletActivity::class.java)).setup().get()
        val balance = await("balance") { wallet.viewModel.walletLiveData.value }
        assertEquals(1500f, balance.balance)
        assertEquals(400L, balance.pawPoints)

        // Looks one level into each fragment's children as well, and picks the first tab whose
        // ARG_FILTER_TYPE equals filter.
        fun tab(filter: Int): WalletTransactionsPageFragment? = wallet.supportFragmentManager.fragments
            .flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<WalletTransactionsPageFragment>()
            .firstOrNull { it.arguments?.getInt("ARG_FILTER_TYPE") == filter }
        // Gives null while the tab or its list is missing, because runCatching absorbs the failing
        // !!, so await keeps polling.
        fun listed(filter: Int) = runCatching { tab(filter)!!.viewModel.pagedTransactions.value }.getOrNull()

        // Filter 0 lists every transaction; the takeIf keeps polling past an empty first page.
        val all = await("transactions") { listed(0)?.takeIf { it.isNotEmpty() } }
        assertEquals("Welcome credit", all[0]!!.title)
        assertTrue(all[0]!!.isCredit)
        // The debit tab asks for debits only: the seeded wallet has none.
        assertTrue(await("debit tab") { listed(1) }.isEmpty())
    }
}
