package com.app.dravano.v2.ui.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.order.PartsBackend
import com.app.dravano.R
import com.app.dravano.testing.BackendTest
import com.livechatinc.inappchat.ChatWindowView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The support chat window, opened as the help sheet's chat option opens it. */
class ChatActivityTest : BackendTest() {

    private fun button(view: View, text: String): Button =
        (view as? Button)?.takeIf { it.text.toString() == text } ?: (0 until ((view as? ViewGroup)?.childCount ?: 0)).asSequence()
            .mapNotNull { runCatching { button((view as ViewGroup).getChildAt(it), text) }.getOrNull() }.first()

    /** A file picked through the app's picker is sent in the chat; a cancelled pick sends nothing; minimizing closes the screen. */
    @Test
    fun aPickedFileIsSentInTheChatAndMinimizingClosesIt() {
        PartsBackend.signUpNewUser("Sara Khan")
        val app = RuntimeEnvironment.getApplication()
        val chat = Robolectric.buildActivity(ChatActivity::class.java, Intent(app, ChatActivity::class.java)).setup().get()
        val window = chat.findViewById<ChatWindowView>(R.id.chatBuyNowSubmit)!!
        assertEquals("Sara Khan", window.config.visitorName)

        // The window asks the screen for a file: the screen starts the picker for the window's request code.
        button(window, "Attach a file").performClick()
        val picker = shadowOf(chat).nextStartedActivityForResult
        assertEquals(ChatWindowView.REQUEST_CODE_FILE_UPLOAD, picker.requestCode)
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.action)
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_CANCELED, null)
        assertTrue(window.sentFiles.isEmpty())

        button(window, "Attach a file").performClick()
        val again = shadowOf(chat).nextStartedActivityForResult
        val file = Uri.parse("content://media/external/images/receipt.jpg")
        shadowOf(chat).receiveResult(again.intent, Activity.RESULT_OK, Intent().setData(file))
        assertEquals(listOf(file), window.sentFiles)

        button(window, "Minimize").performClick()
        assertTrue(chat.isFinishing)
    }
}
