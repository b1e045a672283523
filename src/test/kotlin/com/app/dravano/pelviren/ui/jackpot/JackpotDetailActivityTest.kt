package com.app.dravano.pelviren.ui.jackpot

import androidx.lifecycle.viewModelScope
import app.jackpot.FeedJackpotSuspendLambda
import com.app.dravano.pelviren.data.model.response.Reward
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.testing.BackendTest
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test

/** Part N, job 8: feeding the jackpot on its screen (the hub's "feed_the_jackpot" section opens JackpotDetailActivity). */
class JackpotDetailActivityTest : BackendTest() {

    @Test
    fun feedingTheJackpotMovesTheUsersCurrenciesIntoThePot() {
        signIn()
        val screen = HubSession.open(JackpotDetailActivity::class.java) // loads the jackpot on resume
        val vm = screen.viewModel
        val jackpot = await("the jackpot") { screen.jackpotData }
        assertEquals(true, jackpot.canDonate)
        assertEquals(25000, jackpot.jackpotAmount)
        assertEquals(jackpot.winnings.last().amount.toLong().toString(), screen.binding.titleText.text.toString())

        // the feed button's handler (ActionClickListener kind 9) with all the user holds: 400 paw points and 120 gems
        vm.viewModelScope.launch(block = FeedJackpotSuspendLambda(vm, jackpot.winnings.map { Reward(it.amount.toInt(), it.currencyType.toString()) }))
        assertEquals(true, await("the feed outcome") { vm.donated.value })
        val after = await("the reloaded jackpot") { screen.jackpotData?.takeIf { it.jackpotAmount != 25000 } }
        assertEquals(25520, after.jackpotAmount)
        assertEquals(false, after.canDonate)
    }
}
