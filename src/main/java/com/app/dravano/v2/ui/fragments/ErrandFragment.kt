/*
 * Hosts an in-app chat window whose view is inflated in onCreateView and set up in onViewCreated,
 * in that order, since setupChatWindow reads the binding. The chat is configured with the
 * signed-in user's full name and email taken from SessionManager, then shown by posting a
 * ShowChatWindowTask. The fragment also acts as the chat's event listener, and when the chat
 * window becomes hidden it sends a back press to the host activity.
 */
package com.app.dravano.v2.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BaseFragment
import com.app.dravano.application.RxBus
import com.app.dravano.data.repositories.UserRepository
import com.livechatinc.inappchat.ChatWindowView
import com.livechatinc.inappchat.ChatWindowConfiguration
import com.livechatinc.inappchat.ShowChatWindowTask
import app.databinding.ChatWindowBinding3
import referral.ObserverDispatcher
import app.dravano.requests.SessionManager
import java.util.Objects

class ErrandFragment : BaseFragment(), ChatWindowView.ChatWindowEventsListener {
    private val userRepository: UserRepository
    private lateinit var mBinding: ChatWindowBinding3

    init {
        // Reuses the shared UserRepository instance, or creates one and stores it as the shared
        // instance so later callers get the same object.
        userRepository = UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }
    }

    fun setupChatWindow() {
        // The loading indicator and chat container are hidden; only the chat window view itself is
        // made visible below.
        mBinding.loadingProgress.visibility = View.GONE
        Objects.requireNonNull(userRepository)
        mBinding.chatContainer.visibility = View.GONE

        // Locking on the fragment and checking initialized makes repeated calls, such as after the
        // view is recreated, skip a second setup of a window that is already initialized.
        synchronized(this@ErrandFragment) {
            if (!mBinding.chatWindow.initialized) {
                mBinding.chatWindow.let {
                    // Throws IllegalStateException if SessionManager has no instance; if there is
                    // no current user, the name and email passed are null.
                    it.setUpWindow(ChatWindowConfiguration(
                        "YOUR_LICENCE_NUMBER",
                        null,
                        (SessionManager.instance
                            ?: throw IllegalStateException("Session repository must be initialized on app start")).user?.getUserFullName(),
                        (SessionManager.instance
                            ?: throw IllegalStateException("Session repository must be initialized on app start")).user?.email,
                        null
                    ))
                    it.setUpListener(this)
                    it.initialize()
                    it.visibility = View.VISIBLE
                    // The show task is posted only once a config is present, so it runs on the
                    // view's message queue after initialize returns.
                    if (it.config != null) {
                        it.post(ShowChatWindowTask(it))
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = ChatWindowBinding3.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupChatWindow()
        RxBus.eventStateLiveData.observe(viewLifecycleOwner, ObserverDispatcher(this))
    }

    override fun onStartFilePickerActivity(intent: Intent?, i: Int) {}
    /**
     * Hiding the chat closes this screen by forwarding a back press to the activity; nothing
     * happens if the fragment is detached and activity is null.
     */
    override fun onChatWindowVisibilityChanged(visible: Boolean) {
        if (!visible) {
            activity?.onBackPressed()
        }
    }

    /**
     * Returning false leaves handling of any link opened from the chat to the chat view.
     */
    override fun handleUri(url: Uri?) = false
    override fun onNewMessage(eventData: chatevents.ChatEventData?, visible: Boolean) {}

    companion object {
        const val NO_REQUEST_CODE = 0
    }
}
