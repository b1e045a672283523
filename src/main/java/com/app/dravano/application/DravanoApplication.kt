package com.app.dravano.application

import app.analytics.ProfileTracker
import app.analytics.AnalyticsTracker
import app.callback.BaseInjectedApplication
import app.callback.StartupTasks
import app.dravano.requests.LocationHelper
import app.dravano.requests.ContextHolder
import app.dravano.requests.SessionManager
import app.pelviren.tour3.TextToSpeechPlayer
import app.remoteconfig.RemoteConfigProvider
import com.app.dravano.data.repositories.UserRepository
import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.google.firebase.FirebaseApp
import com.onesignal.OneSignal
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app's Application (the manifest names it). BaseInjectedApplication builds and injects the
 * application graph (app.callback.AppComponent); onCreate then sets up the singletons that the
 * rest of the code reads as "… must be initialized on app start", and starts the SDKs that need
 * no key.
 */
class DravanoApplication : BaseInjectedApplication() {

    /** Application-wide coroutine scope on the main thread; one failing child cancels no other. */
    @get:JvmName("coroutineScope")
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The same scope, under the getter name that some callers use. */
    fun getScope(): CoroutineScope = scope

    /** Speaks the Pelviren tour steps; created on first use and shared by every screen. */
    val voiceHandler: TextToSpeechPlayer by lazy { TextToSpeechPlayer(this) }

    fun voiceHandler(): TextToSpeechPlayer = voiceHandler

    fun requireVoiceHandler(): TextToSpeechPlayer = voiceHandler

    /** The tour's listening state, read when a tour step or module completes. */
    fun tourSession(): TourSession = TourSession(requireVoiceHandler())

    class TourSession(private val player: TextToSpeechPlayer) {
        /** True once the last spoken step has finished. */
        val isListenCompleted: Boolean
            get() = player.idle
    }

    override fun onCreate() {
        app = this
        // CleverTap follows activities from here on; without an account id in the manifest its
        // instance stays null and nothing is sent.
        ActivityLifecycleCallback.register(this)
        super.onCreate()

        // Rx errors that reach no subscriber go to RxBus instead of crashing the app.
        RxJavaPlugins.setErrorHandler(StartupTasks.errorHandler)

        SessionManager.instance = SessionManager(this)
        // The store, cart, card and profile view models require the preferences holder from app start.
        ContextHolder.instance = ContextHolder(this)
        // Saving a signed-in user pushes the profile through ProfileTracker, which needs the context.
        ProfileTracker.mContext = this
        AnalyticsTracker.instance = AnalyticsTracker()
        LocationHelper.instance = LocationHelper(this)
        UserRepository.getInstance()

        // OneSignal keeps the context for the device state (SessionManager.getPushInfo); no app id
        // is set, so it registers nothing and makes no request.
        OneSignal.initWithContext(this)

        // Remote config needs the default FirebaseApp, which exists only when the build carries
        // Firebase options (google-services values). Without them there is nothing to fetch from.
        if (FirebaseApp.initializeApp(this) != null) {
            val remoteConfig = RemoteConfigProvider.remoteConfig
            remoteConfig.setConfigSettingsAsync(RemoteConfigProvider.settings)
            remoteConfig.fetchAndActivate()
        }

        // Not started here: the Facebook SDK (its init needs a facebook_app_id, which the app
        // does not carry, and FacebookSdk throws without it) and AppsFlyer (init needs a dev key,
        // none is in the code, and start() reports the launch to the AppsFlyer servers).
    }

    companion object {
        private var app: DravanoApplication? = null

        @JvmStatic
        fun getInstance(): DravanoApplication =
            app ?: throw IllegalStateException("DravanoApplication has not been created yet")

        @JvmStatic
        fun getInstance2(): DravanoApplication = getInstance()

        /** The application itself, as the app's Context. */
        @JvmStatic
        fun getAppContext(): DravanoApplication = getInstance()

        @get:JvmName("instance2Property")
        val instance2: DravanoApplication
            get() = getInstance()
    }
}
