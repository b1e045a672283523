/*
 * Runs the launch screen. It resolves an incoming app link or intent URI into the shared deep-link
 * handler, wires the startup and update-check LiveData to their observers, and starts the startup
 * requests those observers react to. A second launcher start on a task that already has a root
 * only finishes the activity; the link launch before the check and the analytics and speech steps
 * after it still run. onActivityResult feeds the update flow's outcome back into the same
 * updateAvailable LiveData that onCreate observes.
 */
package com.app.dravano.activities

import app.analytics.EventsManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import app.auth.DynamicLinkHandlerLambda
import app.auth.DynamicLinkHelper
import app.auth.StartupViewModel
import app.callback.AppUpdateChecker
import com.app.dravano.application.DravanoApplication
import com.app.dravano.application.Config
import com.app.dravano.utils.AppDeepLink
import com.app.dravano.v2.utils.DeepLinkHandler
import com.clevertap.android.sdk.CleverTapAPI
import com.facebook.bolts.AppLinks
import app.dashboard3.BooleanTrueChecker
import app.dashboard3.DispatchingObserver
import app.dashboard3.SplashNavigationListener
import app.databinding.BaseViewBinding
import app.dravano.extensions.FilteredLiveData
import app.dravano.extensions.makeStatusBarTransparent
import app.viewmodel.ViewModelProviderHelper
import kotlinx.coroutines.launch
import logging.AppLogger
import app.observers.ScreenObserver
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory

class SplashActivity : AppCompatActivity() {

    // region variables
    val appViewModel by lazy {
        // Resolved on first access; fetchUser and the observers registered in onCreate all use
        // this one instance.
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), this, StartupViewModel::class.java)
    }

    val splashViewModel by lazy {
        AppUpdateChecker(this)
    }
    /**
     * Assigned at the start of onCreate, before either branch could read it.
     */
    lateinit var binding : BaseViewBinding
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BaseViewBinding.inflate(layoutInflater)
        val intent = getIntent()
        // Launched before the duplicate-launch check, so the intent reaches the link handler even
        // when this activity finishes at once.
        DynamicLinkHelper.dravanoApp.scope.launch {
            DynamicLinkHandlerLambda(intent).invoke()
        }
        // A second launcher start while the app is already running only closes this screen
        if (!isTaskRoot
            && this.intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && this.intent.action != null
            && this.intent.action == Intent.ACTION_MAIN
        ) {
            finish()
        } else {
            setContentView(binding.root)
            val incomingIntent = getIntent()
            val data = AppLinks.getAppLinkData(incomingIntent)
            // A missing app-link bundle or target_url leaves uri null, and the intent's own data
            // is dispatched instead.
            val uri: Uri? = data?.getString("target_url")?.toUri()

            if (uri != null) {
                var processedUri: Uri = uri
                try {
                    val raw = uri.toString()
                    if (uri.scheme == "shopapp") {
                        processedUri = (Config.Urls.baseUrl + raw.removePrefix("shopapp://")).toUri()
                    }
                } catch (e: Exception) {
                    AppLogger.e(e)
                }

                DeepLinkHandler.handleDeepLink(processedUri, false)
            } else {
                getIntent()?.data?.let { data ->
                    DeepLinkHandler.handleDeepLink(data, false)
                }
            }

            // An email-verification link is opened in an external app rather than in this app, and
            // the pending link state is cleared right after.
            if(DeepLinkHandler.deepLinkState.deepLink == AppDeepLink.DEEP_LINKS.VERIFY_EMAIL){
                val uri = Uri.parse(DeepLinkHandler.deepLinkState.deepLinkUrl)
                DeepLinkHandler.openInExternalApps(this,uri)
                DeepLinkHandler.clearPendingState()
            }
            makeStatusBarTransparent(binding.root, true, true)

            val updateAvailable = splashViewModel.updateAvailable
            updateAvailable.observe(this, FilteredLiveData(updateAvailable, BooleanTrueChecker.instance, DispatchingObserver(this)))
            appViewModel.userLiveData.observe(this, ScreenObserver(this))
            appViewModel.messageEvent.observe(this, EventObserver(SplashNavigationListener(this)))

            // Runs after every observer is attached, so values the launched requests post are
            // received.
            fetchUser()
        }

        // The returned instance is not kept; the call only makes the default CleverTap instance
        // available.
        CleverTapAPI.getDefaultInstance(applicationContext)
        (EventsManager.getInstance()
            ?: throw IllegalStateException("EventsManager must be initialized on app start")).sendFacebookEvent(
            "fb_mobile_activate_app", Bundle())
        val voiceHandler = DravanoApplication.getInstance2().voiceHandler
        // Speech still in progress is stopped whenever this activity is created, on both branches
        // above.
        if (voiceHandler.tts.isSpeaking) {
            voiceHandler.stopSpeaking(true)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val updateChecker = splashViewModel
        // Only the update checker's request code is consumed here; every other result goes to the
        // superclass.
        val handled = if (requestCode == updateChecker.requestCode) {
            // Rejecting a required update shows the update dialog again; any other outcome is passed to
            // updateAvailable.
            if (updateChecker.mandatory && resultCode != RESULT_OK) {
                updateChecker.showUpdateDialog()
            } else {
                updateChecker.updateAvailable.postValue(true)
            }
            true
        } else {
            false
        }
        if (!handled) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun fetchUser() {
        val viewModel = appViewModel
        // Each increment comes before its launch, so the counter already includes a request when
        // that request starts; four requests are counted in all.
        viewModel.pendingRequests.incrementAndGet()
        viewModel.viewModelScope.launch { viewModel.syncSession() }
        viewModel.pendingRequests.incrementAndGet()
        viewModel.viewModelScope.launch { viewModel.loadUser() }
        viewModel.pendingRequests.incrementAndGet()
        viewModel.viewModelScope.launch { viewModel.saveAppVersion() }
        viewModel.pendingRequests.incrementAndGet()
        viewModel.viewModelScope.launch { viewModel.showDelayedLoading() }
    }
}
