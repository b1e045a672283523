/*
 * Hosts a web game in an AdvancedWebView, loading the URL of the view model's main page and
 * configuring cookies, headers, progress display and a JavaScript bridge. Fragment pause and
 * resume are forwarded to the WebView and to page functions that control background audio. Game
 * scripts report JSON events through the bridge; each recognised event is logged as a game
 * session, while start and end events are also tracked and end scores are handed to the view
 * model.
 */
package com.app.dravano.pelviren.ui.games.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import app.callback.ClickActionListener
import app.databinding.WebViewScreenBinding
import app.dashboard3.DispatchingObserver
import app.game.viewmodel.GameViewModel
import app.games.ui2.GameImageTarget
import app.games.ui2.GameWebViewClient
import app.observers.ScreenObserver
import app.ui.BaseFragment
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import com.app.dravano.pelviren.data.model.common.GameEventResponse
import com.app.dravano.pelviren.data.model.request.RequestLogGameSession
import com.app.dravano.utils.ImageStorageManager
import com.app.dravano.v2.enums.GameEvents
import com.bumptech.glide.Glide
import com.google.gson.Gson
import im.delight.android.webview.AdvancedWebView

class GameWebPageFragment : BaseFragment(), AdvancedWebView.Listener {
    lateinit var binding: WebViewScreenBinding
    /**
     * Resolved on first access against the host activity, so reading it before the fragment is
     * attached throws IllegalStateException.
     */
    val viewModel: GameViewModel by lazy {
        val activity = activity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.get(ViewModelFactory.getInstance(), activity, GameViewModel::class.java)
    }
    /**
     * Assigned only when an END event arrives, keeping the full parsed response of the latest
     * finished game.
     */
    var lastEventResponse: GameEventResponse? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // When the view is recreated, the previous view's WebView is destroyed here, because
        // reassigning binding below drops the only reference to it.
        if (::binding.isInitialized) {
            binding.webView.destroy()
        }
        binding = DataBindingUtil.inflate(inflater, com.app.dravano.R.layout.fragment_games_web_view, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Requires onCreateView to have run, since binding is lateinit and reading it
        // uninitialised throws.
        val webview = binding.webView
        // Detaching from the parent comes before destroy; a null parent makes the cast throw,
        // which is swallowed so teardown continues.
        try {
            (webview.parent as ViewGroup).removeView(webview)
        } catch (e: Exception) {
            // ignored
        }
        try {
            webview.removeAllViews()
        } catch (e: Exception) {
            // ignored
        }
        webview.destroy()
        super.onDestroy()
    }

    @SuppressLint("NewApi")
    override fun onPause() {
        // The WebView is paused before the script call; the null callback means the script's
        // result, including a missing function, is not observed.
        binding.webView.onPause()
        // pause bg music
        binding.webView.evaluateJavascript("audioBgOnPause();", null)
        super.onPause()
    }

    @SuppressLint("NewApi")
    override fun onResume() {
        // Calls super first, mirroring onPause, then resumes the WebView before asking the page to
        // restart audio.
        super.onResume()
        binding.webView.onResume()
        // resume bg music
        binding.webView.evaluateJavascript("audioBgOnResume();", null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarDefault(binding.loadingState)
        binding.screenInfo.observe(viewLifecycleOwner, viewModel.screenState, ClickActionListener(this))

        binding.webView.setListener(requireActivity(), this)
        binding.webView.setGeolocationEnabled(true)
        binding.webView.setMixedContentAllowed(true)
        binding.webView.setCookiesEnabled(true)
        binding.webView.setThirdPartyCookiesEnabled(true)
        // Page scripts reach the bridge as the global object "Android", for example
        // Android.logEvent(jsonString).
        binding.webView.addJavascriptInterface(GameEventBridge(), "Android")
        // Send an empty X-Requested-With header
        binding.webView.addHttpHeader("X-Requested-With", "")
        // Shown before loading; the chrome client below feeds it WebView progress values from 0 to
        // 100.
        binding.progressBar.visibility = View.VISIBLE
        binding.webView.setWebViewClient(GameWebViewClient(this))
        binding.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                binding.progressBar.progress = newProgress
            }
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
            }
        })

        // The page loads only if mainPage already holds a value when the view is created; nothing
        // here reloads it later.
        viewModel.mainPage.value?.also { page ->
            binding.webView.loadUrl(page.url)
            postTitle(page.name)
        }
        
        // Fetch and cache play_again_icon
        viewModel.mainPage.value?.meta?.playAgainIcon?.let { iconUrl ->
            val context = requireContext()
            // Downloads the icon through Glide into GameImageTarget only when ImageStorageManager
            // reports it is not already cached.
            if (!ImageStorageManager.isImageAlreadyCached(context, iconUrl)) {
                Glide.with(requireActivity())
                    .asBitmap()
                    .load(iconUrl)
                    .into(GameImageTarget(this, iconUrl))
            }
        }
        
        viewModel.gameScore.observe(viewLifecycleOwner, DispatchingObserver(this))
        viewModel.gameActive.observe(viewLifecycleOwner, ScreenObserver(this))
    }



    /**
     * Paired with onPageFinished, so the WebView stays invisible from the start of each load until
     * that load finishes.
     */
    override fun onPageStarted(url: String, favicon: Bitmap?) {
        // Hide the web view while the page loads
        binding.webView.visibility = View.INVISIBLE
    }

    override fun onPageFinished(url: String) {
        // Show it back when page is fully ready
        binding.webView.visibility = View.VISIBLE
    }
    override fun onPageError(errorCode: Int, description: String, failingUrl: String) {
    }
    override fun onDownloadRequested(
        url: String,
        suggestedFilename: String,
        mimeType: String,
        contentLength: Long,
        contentDisposition: String,
        userAgent: String
    ) {
    }
    override fun onExternalPageRequest(url: String) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the WebView so it can complete activity requests it started.
        binding.webView.onActivityResult(requestCode, resultCode, data)
    }

    inner class GameEventBridge {
        /**
         * Called by page script on a WebView background thread, not the main thread.
         */
        @JavascriptInterface
        fun logEvent(response: String) {
            // Malformed JSON makes Gson throw; a response without eventType does nothing.
            val eventResponse = Gson().fromJson(response, GameEventResponse::class.java)
            eventResponse.eventType?.let { event ->
                val eventId = GameEvents.getEventIdByName(event)
                // Names unknown to GameEvents skip session logging but are still compared with END
                // and START below.
                if (eventId != null) {
                    val intValue = eventId.toInt()
                    // A missing pendingTourId is logged as tour 0.
                    val tourId = viewModel.pendingTourId?.toInt() ?: 0
                    viewModel.logGameSession(tourId, RequestLogGameSession(intValue))
                }

                if (event == GameEvents.END.eventName) {
                    lastEventResponse = eventResponse
                    // For a gameScore of 42 this tracks (eventType, 42, false, slug) and then
                    // calls handleGameScore(42); without a slug only the tracking is skipped, and
                    // a null score skips both.
                    eventResponse.gameScore?.toInt()?.also { score ->
                        viewModel.currentGameSlug?.let { slug ->
                            viewModel.trackGameEvent(eventResponse.eventType, score, false, slug)
                        }
                        viewModel.handleGameScore(score)
                    }
                } else if (event == GameEvents.START.eventName) {
                    // Store start time in seconds
                    viewModel.startTimeSeconds = System.currentTimeMillis() / 1000

                    // Track start event only, no score
                    viewModel.currentGameSlug?.let { slug ->
                        viewModel.trackGameEvent(eventResponse.eventType, 0, true, slug)
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
