package com.app.dravano.testing

import android.content.Intent
import android.os.Looper
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import com.app.dravano.communication.models.PushInfo
import com.app.dravano.onboarding.data.model.SendOtpRequest
import com.app.dravano.onboarding.data.model.VerifyOtpRequest
import com.app.dravano.onboarding.repository.OnBoardingRepositoryImpl
import com.app.dravano.stub.BackendServer
import com.app.dravano.data.network.dependenciesProviders.RESTClientProvider
import com.app.dravano.onboarding.data.OnBoardingApiService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Test support (no test of its own): signs the seeded user in through the app's own sign-in calls, and waits. */
object SignedInSession {
    const val PHONE = "+923001234567"

    /** A device has an ANDROID_ID (the app sends it as device-id); Robolectric leaves it unset. */
    fun giveDeviceAnId() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    }

    fun signIn(backend: BackendServer) = runBlocking {
        val repository = OnBoardingRepositoryImpl()
        // The app signs this request with a key its native library holds (not loadable on the JVM); the stand-in
        // checks the signature only when given a key, so the request goes through the app's service unsigned.
        val service = RESTClientProvider.provideRESTClient(OnBoardingApiService::class.java)
        service.sendOtp("", SendOtpRequest(PHONE))
        val code = backend.logLines().last { it.contains("OTP for $PHONE") }.substringAfterLast(":").trim()
        val answer = repository.verifyOtp(VerifyOtpRequest(PHONE, code, PushInfo("test-device")))
        assertTrue("sign-in failed: ${answer.message}", answer.status && answer.data != null)
    }

    /** The signed-in user's primary address becomes the delivery address, as choosing it on the address screen does. */
    fun useHomeAddress() {
        val home = app.dravano.requests.SessionManager.instance!!.getUser()!!.userAddresses.first { it.isPrimary }
        com.app.dravano.data.repositories.UserRepository.getInstance().saveAddress(home)
    }

    /**
     * Opens the splash with [intent] (a tapped link or notification), then the dashboard it routes to, as the system
     * would; returns whether the dashboard then opened [screen].
     */
    fun opensThroughSplashAndDashboard(intent: Intent, screen: Class<*>): Boolean {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        var next: Intent? = null
        awaitMain { next = shadowOf(app).nextStartedActivity; next != null }
        assertEquals(DashboardActivity::class.java.name, next?.component?.className)
        Robolectric.buildActivity(DashboardActivity::class.java, next).setup()
        var opened: Intent? = null
        return awaitMain { opened = shadowOf(app).nextStartedActivity ?: opened; opened?.component?.className == screen.name }
    }

    /** Runs the main looper until [done] holds (or 20 s pass) and returns whether it did. */
    fun awaitMain(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(25)
        }
        return done()
    }
}
