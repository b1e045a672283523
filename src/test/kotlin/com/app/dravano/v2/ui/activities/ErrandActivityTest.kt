package com.app.dravano.v2.ui.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.order.PartsBackend
import com.app.dravano.v2.ui.fragments.ErrandFragment
import com.livechatinc.inappchat.ChatWindowView
import org.junit.Assert.assertEquals
import org.junit.AfterClass
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Part X, job 1: the errand screen is a LiveChat window. */
@RunWith(RobolectricTestRunner::class)
class ErrandActivityTest {

    @Before
    fun connect() = PartsBackend.connect()

    companion object {
        @JvmStatic @AfterClass
        fun stopBackend() = PartsBackend.stop()
    }

    @Test
    fun theErrandScreenOpensTheChatWindow() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(ErrandActivity::class.java, Intent(app, ErrandActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ErrandFragment>().single()
        val chat = findChat(fragment.requireView())
        assertEquals(View.VISIBLE, chat.visibility)
        assertEquals("YOUR_LICENCE_NUMBER", chat.q.licenceNumber)
    }

    private fun findChat(view: View): ChatWindowView =
        view as? ChatWindowView ?: (0 until (view as ViewGroup).childCount).asSequence()
            .mapNotNull { runCatching { findChat(view.getChildAt(it)) }.getOrNull() }.first()
}
