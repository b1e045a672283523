/*
 * Signs in, opens the scratch-and-win screen, finds the row whose texts include "Scratch and Win",
 * taps it and then the play button. It waits for the scratch card, lays it out at a phone's size
 * and reads the prize from the text under the cover. Synthetic touches then scratch the cover
 * until the backend logs a reward claim. Finally, the GEM and PAW balances must equal the starting
 * amounts, less the card's 2 gems, plus the prize in its currency.
 */
package com.app.dravano.pelviren.ui.games.activity

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.games.ui2.GamesListFragment
import app.loyalty.referral2.ScratchRewardFragment
import com.app.dravano.R
import com.app.dravano.loyalty.scratchview.ScratchRelativeLayoutView
import com.app.dravano.pelviren.data.repository.CurrenciesRepository
import com.app.dravano.pelviren.testing.GameScreens.layOut
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.testing.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** ScratchAndWinActivity's screens: a scratch card chosen, paid for, scratched open and its prize claimed. */
class ScratchAndWinActivityTest : BackendTest() {
    /**
     * Reads one currency's balance after a fresh refresh. The list held before the refresh is
     * remembered, so the wait returns only a different list instance (!==) rather than the stale
     * one. first throws if the code is absent.
     */
    private fun balance(code: String): Long {
        val currencies = CurrenciesRepository.instance
        val shown = currencies.currencies.value
        currencies.refreshCurrencies(true)
        return await("the balances") { currencies.currencies.value?.takeIf { it !== shown } }.first { it.currencyCode == code }.amount!!
    }

    /** A finger's strokes across the whole card, row under row. */
    private fun scratch(card: ScratchRelativeLayoutView) {
        // Every event of every stroke shares this down time.
        val start = SystemClock.uptimeMillis()
        // Each event goes straight to the card's onTouchEvent and is recycled right after, since
        // obtain takes it from a pool.
        fun touch(action: Int, x: Float, y: Float) = MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, x, y, 0).also {
            card.onTouchEvent(it)
            it.recycle()
        }
        // Strokes 8 px apart, from y = 0 up to the card's height inclusive: a 400 px card gets 51
        // strokes. Each stroke is a down at x = 0, eight moves to width*k/8 and an up at the right
        // edge.
        var y = 0f
        while (y <= card.height) {
            touch(MotionEvent.ACTION_DOWN, 0f, y)
            for (step in 1..8) touch(MotionEvent.ACTION_MOVE, card.width * step / 8f, y)
            touch(MotionEvent.ACTION_UP, card.width.toFloat(), y)
            y += 8f
        }
    }

    @Test
    fun aScratchCardIsPaidForScratchedOpenAndItsPrizeClaimed() {
        signIn()
        val screen = HubSession.open(ScratchAndWinActivity::class.java)
        val container = 2131362675 // the games container (activity_scratch_and_win)
        // Waits until the fragment exists and its game list has an adapter.
        val list = await("the games") {
            (screen.supportFragmentManager.findFragmentById(container) as? GamesListFragment)?.takeIf { it.view?.findViewById<RecyclerView>(R.id.rv_game_list)?.adapter != null }
        }
        val rows = list.requireView().findViewById<RecyclerView>(R.id.rv_game_list)
        val row = (0 until rows.adapter!!.itemCount).map { position ->
            rows.scrollToPosition(position) // a row fills the screen
            layOut(rows).findViewHolderForAdapterPosition(position)!!.itemView
        }.first { r -> textsOf(r).contains("Scratch and Win") }
        row.performClick()
        list.requireView().findViewById<Button>(R.id.id_7f0a0137).performClick() // play: pays, draws the card

        val card = await("the scratch card") {
            // The card may sit in a child fragment manager, so all nested fragments are searched.
            all(screen.supportFragmentManager).filterIsInstance<ScratchRewardFragment>().firstOrNull { it.view != null }
        }
        // the card laid out on a phone's screen, its prize written under the cover
        val root = card.requireView()
        // Width is exactly 1080 and height at most 1920; the layout then uses the measured height.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, 1080, root.measuredHeight)
        // Waits until the card is visible and its prize text has been filled in.
        awaitTrue("the prize under the cover") { card.binding.cardView.isVisible && card.binding.subtitleText.text.isNotEmpty() }
        val cover = card.binding.scratchView
        // A cover still sized 0 would get no area to scratch, so it is given 800x400 before the
        // strokes.
        if (cover.width == 0 || cover.height == 0) cover.layout(0, 0, 800, 400) // the card's size on a phone (its cover is drawn at that size)
        val prize = card.binding.subtitleText.text.toString().split(" ") // "<amount> <currency>", under the cover
        val (amount, code) = prize[0].toDouble().toLong() to prize[1]
        scratch(card.binding.scratchView)
        // The claim is sent once enough of the cover is scratched, so the test waits for its 200
        // in the log.
        awaitTrue("the claimed prize") { backend.logLines().any { it.contains("reward_claim/ -> 200") } }

        // A prize of 5 GEM gives 120 - 2 + 5 = 123 gems and 400 paws; a PAW prize raises paws
        // instead.
        val gems = 120 - 2 + (if (code == "GEM") amount else 0L) // the card costs 2 gems
        val paws = 400 + (if (code == "PAW") amount else 0L)
        assertEquals(gems, balance("GEM"))
        assertEquals(paws, balance("PAW"))
        // Exactly one claim: the extra strokes after the claim sent no second claim.
        assertEquals(1, backend.logLines().count { it.contains("reward_claim/ -> 200") })
    }

    /**
     * Same depth-first flattening as used above for the card: each added fragment is followed by
     * its children.
     */
    private fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.flatMap { listOf(it) + (if (it.isAdded) all(it.childFragmentManager) else emptyList()) }

    /**
     * Texts of the whole subtree, depth-first; Buttons count as TextViews, and other views give
     * nothing.
     */
    private fun textsOf(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }
}
