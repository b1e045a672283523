/*
 * Shows a chat window filled in with the signed-in user's name and email, and acts as its events
 * listener. The window asks this activity to start file pickers, and the picked file comes back
 * through onActivityResult to whichever upload callback the window left pending. When the window
 * becomes hidden, the activity goes back. onCreate needs the session to exist and throws
 * otherwise.
 */
package com.app.dravano.v2.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.app.dravano.R
import app.dravano.requests.SessionManager as SessionRepository
import app.databinding.ChatWindowBinding
import app.ui.BaseActivity
import com.livechatinc.inappchat.ChatWindowConfiguration
import com.livechatinc.inappchat.ShowChatWindowTask
import com.livechatinc.inappchat.ChatWindowView
import com.livechatinc.inappchat.UriUtils
import chatevents.ChatEventData
import java.io.File

class ChatActivity : BaseActivity(), ChatWindowView.ChatWindowEventsListener {

    private lateinit var binding: ChatWindowBinding
    private val chatId = "2"


    override fun handleUri(uri: Uri?): Boolean {
        return false
    }

    /**
     * Started for a result so the picked file returns through onActivityResult.
     */
    override fun onStartFilePickerActivity(intent: Intent, requestCode: Int) {
        startActivityForResult(intent, requestCode)
    }

    override fun onChatWindowVisibilityChanged(visible: Boolean) {
        if(!visible) {
            // Hiding the chat window counts as leaving it, so the activity follows the back-press
            // path.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onNewMessage(chatEventData: ChatEventData?, windowVisible: Boolean) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val chatWindow = binding.chatWindow
        // result of the file picker started by the chat window
        if (requestCode == 21354) {
            // A cancelled pick or missing data resets all pending upload callbacks instead, so the
            // window is not left waiting.
            if (resultCode == RESULT_OK && data != null) {
                // The array callback takes precedence; the single-Uri callback is used only when
                // no array callback is pending.
                if (chatWindow.mUriArrayUploadCallback != null) {
                    var uris: Array<Uri>? = null
                    try {
                        // Any parse failure leaves uris null, and that null is still handed to the
                        // callback.
                        uris = arrayOf(Uri.parse(data.dataString))
                    } catch (e: Exception) {
                    }
                    chatWindow.mUriArrayUploadCallback.onReceiveValue(uris)
                    // Cleared after one delivery so a later result cannot reach it again.
                    chatWindow.mUriArrayUploadCallback = null
                } else {
                    var uri: Uri? = null
                    try {
                        // Turns the content Uri into a file path and wraps it as a file Uri; a
                        // failure in either step delivers null.
                        val path = UriUtils.getFilePathFromUri(chatWindow.context, data.data)
                        uri = Uri.fromFile(File(path))
                    } catch (e: Exception) {
                    }
                    chatWindow.mUriUploadCallback.onReceiveValue(uri)
                    chatWindow.mUriUploadCallback = null
                }
            } else {
                chatWindow.resetAllUploadCallbacks()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  DataBindingUtil.setContentView(this, R.layout.activity_chat)
        // Both lookups throw if the session is absent; a missing user yields a null name and
        // email, which go into the configuration as they are.
        val userFullName = (SessionRepository.instance
            ?: throw IllegalStateException("Session repository must be initialized on app start"))
            .getUser()?.getUserFullName()
        val userEmail = (SessionRepository.instance
            ?: throw IllegalStateException("Session repository must be initialized on app start"))
            .getUser()?.email

        val windowConfiguration = ChatWindowConfiguration(
            "YOUR_LIVECHAT_LICENCE_NUMBER",
            chatId,
            userFullName,
            userEmail,
            null
        )
        binding.chatWindow.setUpWindow(windowConfiguration)
        binding.chatWindow.initialize()

        binding.chatWindow.setUpListener(this)

        val chatWindow = binding.chatWindow
        chatWindow.visibility = View.VISIBLE
        // Posted so showing runs on a later pass of the main thread, and only when the window
        // holds a configuration.
        if (chatWindow.config != null) {
            chatWindow.post(ShowChatWindowTask(chatWindow))
        }
    }
}
