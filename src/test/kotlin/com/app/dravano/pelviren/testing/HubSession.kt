package com.app.dravano.pelviren.testing

import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.viewmodel2.ViewModelFactory
import com.app.dravano.application.Config as AppConfig
import com.app.dravano.communication.models.PushInfo
import com.app.dravano.data.network.dependenciesProviders.RESTClientProvider
import com.app.dravano.onboarding.data.OnBoardingApiService
import com.app.dravano.onboarding.data.model.SendOtpRequest
import com.app.dravano.onboarding.data.model.VerifyOtpRequest
import com.app.dravano.onboarding.repository.OnBoardingRepositoryImpl
import com.app.dravano.stub.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Test support (no test of its own). The app's REST clients (LoyaltyApi's RestClientHolder, the
 * repositories' lazy `api`) keep the base URL they were first built with, so every test of these
 * parts runs its backend on the one [PORT], a free port picked once per test JVM. [signIn] signs the seeded user in through the app's
 * own sign-in calls. The send-OTP call goes out unsigned: the app signs it with a key held in a
 * native library that the JVM cannot load, and the stand-in skips the check when it has no key.
 */
object HubSession {
    val PORT: Int by lazy { java.net.ServerSocket(0).use { it.localPort } }
    const val PHONE = "+923001234567"

    /** Starts the stand-in on [PORT] and points the app at it. */
    fun startBackend(): BackendServer {
        // A device always has an ANDROID_ID, which the app sends as device-id; Robolectric's is unset.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        // The screens play their bundled sounds; Robolectric's MediaPlayer needs to be told that they exist.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(100, 0) }
        return BackendServer.start(PORT).also { AppConfig.setBaseUrl(it.url()) }
    }

    fun stopBackend(backend: BackendServer) {
        backend.stop()
        AppConfig.setBaseUrl(null)
    }

    /** Opens [type] as the app's navigation does: Robolectric's buildActivity with the intent the caller builds. */
    fun <A : android.app.Activity> open(type: Class<A>, extras: android.content.Intent.() -> Unit = {}): A =
        org.robolectric.Robolectric.buildActivity(type, android.content.Intent(RuntimeEnvironment.getApplication(), type).apply(extras))
            .setup().get()

    /** The view model an activity (and the fragments it hosts) holds in its store. */
    fun <T : ViewModel> viewModelOf(owner: androidx.lifecycle.ViewModelStoreOwner, type: Class<T>): T =
        ViewModelProvider(owner, ViewModelFactory.getInstance())[type]

    /** The view model as the screens get it: from the app's ViewModelFactory. */
    fun <T : ViewModel> viewModel(type: Class<T>): T = ViewModelProvider(ViewModelStore(), ViewModelFactory.getInstance())[type]

    /** Signs in the seeded user, or with a [name] signs up a new user of [phone]. */
    fun signIn(backend: BackendServer, phone: String = PHONE, name: String? = null) = runBlocking {
        RESTClientProvider.provideRESTClient(OnBoardingApiService::class.java).sendOtp("unsigned", SendOtpRequest(phone))
        val repository = OnBoardingRepositoryImpl()
        val code = backend.logLines().last { it.contains("OTP for $phone") }.substringAfterLast(":").trim()
        val answer = repository.verifyOtp(VerifyOtpRequest(phone, code, PushInfo("test-device"), name))
        assertTrue("sign-in failed: ${answer.message}", answer.status && answer.data != null)
    }

    /** Runs [action] and returns the first value [live] takes afterwards that [accept]s (as the screen observing it sees it). */
    fun <T> outcomeOf(live: androidx.lifecycle.LiveData<T>, accept: (T) -> Boolean, action: () -> Unit): T {
        val seen = mutableListOf<T>()
        val recorder = androidx.lifecycle.Observer<T> { seen += it }
        live.observeForever(recorder)
        seen.clear() // the value it held before
        try {
            action()
            return await("the outcome") { seen.firstOrNull(accept) }
        } finally {
            live.removeObserver(recorder)
        }
    }

    /** Runs the main looper until [value] gives non-null (or 20 s pass) and returns it, or fails. */
    fun <T> await(what: String, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return value() ?: throw AssertionError("timed out waiting for $what")
    }
}
