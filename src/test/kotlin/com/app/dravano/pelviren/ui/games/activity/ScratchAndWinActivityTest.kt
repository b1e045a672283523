package com.app.dravano.pelviren.ui.games.activity

import androidx.lifecycle.viewModelScope
import app.game.viewmodel.PlayGameNowFetch
import com.app.dravano.pelviren.data.model.request.ClaimGameReward
import com.app.dravano.pelviren.data.repository.CurrenciesRepository
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.testing.BackendTest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Part O, job 3: scratch and win (the jackpot toolbar and the games list open ScratchAndWinActivity). */
class ScratchAndWinActivityTest : BackendTest() {
    private fun balance(code: String): Long {
        val currencies = CurrenciesRepository.instance
        val shown = currencies.currencies.value
        currencies.refreshCurrencies(true)
        return await("the balances") { currencies.currencies.value?.takeIf { it !== shown } }.first { it.currencyCode == code }.amount!!
    }

    @Test
    fun aScratchedCardIsPaidForItsPrizeClaimedAndPlayableOnceADay() {
        signIn()
        val screen = HubSession.open(ScratchAndWinActivity::class.java)
        val vm = screen.viewModel
        val card = await("the games") { vm.games.value }.first { it.slug == "scratch-and-win" }

        vm.selectedGame = card // the play tap (ActionDispatcher)
        vm.viewModelScope.launch { PlayGameNowFetch(vm, card).fetch() }
        val drawn = await("the scratched card") { vm.playGameNow.value }
        val prize = drawn.reward!!.single()
        runBlocking { vm.claimGameReward(ClaimGameReward(drawn.id)) } // the card once scratched
        val gems = 120 - 2 + (if (prize.currencyCode == "GEM") prize.amount else 0)
        val paws = 400 + (if (prize.currencyCode == "PAW") prize.amount else 0)
        assertEquals(gems.toLong(), balance("GEM"))
        assertEquals(paws.toLong(), balance("PAW"))

        vm.viewModelScope.launch { PlayGameNowFetch(vm, card).fetch() }
        assertEquals("No plays left today. Come back tomorrow.", await("the refusal") { vm.errorEvent.value }.content.message)
    }
}
