/*
 * Signs in, spends gems by claiming a wooden chest through ChestsRepository, and refreshes the
 * balances. It then opens the transactions activity on the GEM currency, finds the GEM page among
 * the nested fragments, and checks that its view model lists the chest as a 10-gem debit.
 */
package com.app.dravano.pelviren.ui.currency.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.viewmodel.WalletTransactionsFragment
import app.viewmodel.WalletTransactionsViewModel
import com.app.dravano.pelviren.data.repository.ChestsRepository
import com.app.dravano.pelviren.data.repository.CurrenciesRepository
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.testing.BackendTest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The transactions of each currency (a currency tapped in the hub opens CurrencyTransactionsActivity). */
class CurrencyTransactionsActivityTest : BackendTest() {
    /**
     * Flattens fragments depth-first, each followed by its children; only added fragments are
     * descended into, since a fragment not attached has no child manager to read.
     */
    private fun pages(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + (if (it.isAdded) pages(it.childFragmentManager) else emptyList()) }

    @Test
    fun theGemsTabListsTheGemsSpent() {
        signIn()
        // first() suspends until the claim's flow emits, so the spend is done before the balances
        // are refreshed.
        runBlocking { ChestsRepository.instance.claimChest("wooden-chest").first() } // 10 gems spent on a chest
        val currencies = CurrenciesRepository.instance
        currencies.refreshCurrencies(true) // the hub's balances
        await("the balances") { currencies.currencies.value }

        val screen = HubSession.open(CurrencyTransactionsActivity::class.java) { putExtra("SELECTED_CURRENCY", "GEM") }
        val gems = await("the gems page") {
            pages(screen.supportFragmentManager).filterIsInstance<WalletTransactionsFragment>()
                .firstOrNull { it.arguments?.getString("CURRENCY_CODE") == "GEM" }
        }
        val vm = HubSession.viewModelOf(gems, WalletTransactionsViewModel::class.java)
        // takeIf waits past an empty first page until transactions arrive.
        val shown = await("the gem transactions") { vm.pagedTransactions.value?.takeIf { it.isNotEmpty() } }
        // Paged lists can hold null placeholders; single fails if the chest appears zero or
        // several times.
        val spent = shown.filterNotNull().single { it.title == "Opened Wooden chest" }
        assertEquals(10f, spent.amount)
        assertEquals(false, spent.isCredit)
    }
}
