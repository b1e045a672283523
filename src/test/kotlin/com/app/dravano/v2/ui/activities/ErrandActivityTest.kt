/*
 * Builds the errand activity and lets the main looper run any queued work. It then takes its one
 * ErrandFragment and searches that fragment's view tree for the chat window, checking that the
 * window is visible and configured with the expected licence number. Next it clicks the Minimize
 * button inside the window and checks that the activity finishes with the result code. Both
 * helpers search the view tree depth first.
 */
package com.app.dravano.v2.ui.activities

import com.app.dravano.testing.BackendTest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.app.dravano.v2.ui.fragments.ErrandFragment
import com.livechatinc.inappchat.ChatWindowView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The errand screen is a LiveChat window (the Errands tile opens it for a result: HomeTilesTest; the
 * dashboard's result handler takes -22000).
 */
class ErrandActivityTest : BackendTest() {

    @Test
    fun theErrandScreenOpensTheChatWindow() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(ErrandActivity::class.java, Intent(app, ErrandActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ErrandFragment>().single()
        val chat = findChat(fragment.requireView())
        assertEquals(View.VISIBLE, chat.visibility)
        assertEquals("YOUR_LICENCE_NUMBER", chat.config.licenceNumber)

        // Minimizing the window leaves the errand screen with its result for the dashboard.
        findButton(chat, "Minimize").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(-22000, shadowOf(activity).resultCode)
    }

    /**
     * A branch without a matching button ends in first() on an empty sequence, which throws;
     * runCatching turns that into null so the search goes on to the next child, and only a miss at
     * the top reaches the test.
     */
    private fun findButton(view: View, text: String): Button =
        (view as? Button)?.takeIf { it.text.toString() == text } ?: (0 until ((view as? ViewGroup)?.childCount ?: 0)).asSequence()
            .mapNotNull { runCatching { findButton((view as ViewGroup).getChildAt(it), text) }.getOrNull() }.first()

    private fun findChat(view: View): ChatWindowView =
        view as? ChatWindowView ?: (0 until (view as ViewGroup).childCount).asSequence()
            .mapNotNull { runCatching { findChat(view.getChildAt(it)) }.getOrNull() }.first()
}
