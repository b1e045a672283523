package com.app.dravano.pelviren.ui.jackpot

import app.bottomsheet.options.MessageDialogFragment
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.testing.BackendTest
import com.app.dravano.testing.VisibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Feeding the jackpot on its screen (the hub's "feed_the_jackpot" section opens JackpotDetailActivity). */
class JackpotDetailActivityTest : BackendTest() {

    @Test
    fun theFeedButtonMovesTheUsersCurrenciesIntoThePot() {
        signIn()
        val screen = HubSession.open(JackpotDetailActivity::class.java) // loads the jackpot on resume
        val jackpot = await("the jackpot") { screen.jackpotData }
        assertEquals(true, jackpot.canDonate)
        assertEquals(25000, jackpot.jackpotAmount)
        assertEquals(jackpot.winnings.last().amount.toLong().toString(), screen.binding.titleText.text.toString())

        // the feed button, with all the user holds: 400 paw points and 120 gems
        assertEquals("Feed the jackpot", screen.binding.confirmButton.text.toString())
        screen.binding.confirmButton.performClick()
        assertEquals(true, await("the feed outcome") { screen.viewModel.donated.value })
        val after = await("the reloaded jackpot") { screen.jackpotData?.takeIf { it.jackpotAmount != 25000 } }
        assertEquals(25520, after.jackpotAmount)
        // the user's balances, lowered to nothing, and nothing left to feed
        assertEquals(listOf(0L, 0L), after.winnings.map { it.amount.toLong() })
        assertEquals("0", screen.binding.titleText.text.toString())
        assertEquals(false, after.canDonate)
        screen.binding.confirmButton.performClick() // again: it says so
        val told = await("the dialog") { screen.supportFragmentManager.fragments.filterIsInstance<MessageDialogFragment>().firstOrNull { it.view != null } }
        assertTrue(VisibleTexts.all(told.view).contains("You have nothing left to feed the jackpot."))
    }
}
