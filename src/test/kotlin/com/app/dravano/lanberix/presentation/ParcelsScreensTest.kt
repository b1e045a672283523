package com.app.dravano.lanberix.presentation

import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.SavedStateHandle
import app.di.SessionProviders
import app.lanberix.api.ParcelApi
import com.app.dravano.data.network.dependenciesProviders.RESTClientProvider
import com.app.dravano.lanberix.data.repositories.ParcelRepositoryImp
import com.app.dravano.application.Config as AppConfig
import com.app.dravano.application.Constants
import com.app.dravano.communication.models.PushInfo
import com.app.dravano.lanberix.presentation.parceldetails.ParcelDetailsViewModel
import com.app.dravano.lanberix.presentation.parcelslisting.ParcelFilter
import com.app.dravano.lanberix.presentation.parcelslisting.ParcelsListingViewModel
import com.app.dravano.onboarding.data.model.VerifyOtpRequest
import com.app.dravano.onboarding.repository.OnBoardingRepositoryImpl
import com.app.dravano.stub.BackendServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Part R (parcels): the parcel screens' view models, signed in, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ParcelsScreensTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        // One fixed port: the app's repositories keep the base URL they were built with.
        // A device always has an ANDROID_ID, which the app sends as device-id; Robolectric's is unset.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        backend = BackendServer.start(PORT)
        AppConfig.setBaseUrl(backend.url())
    }

    @After
    fun stopBackend() {
        backend.stop()
        AppConfig.setBaseUrl(null)
    }

    /**
     * Signs the seeded user in: the stand-in is asked for a code as the app would (the app's own send
     * call signs its body with a key kept in a native library, which the JVM cannot load), and the code
     * from the stand-in's "SMS" log goes through the app's own verify call, which keeps the session.
     */
    private fun signIn() = runBlocking {
        val send = Request.Builder().url(backend.url() + "v6/oscarapi/login/phone/")
            .post("{\"phone_number\": \"$PHONE\"}".toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(send).execute().use { assertEquals(200, it.code) }
        val code = backend.logLines().last { it.startsWith("OTP for ") }.substringAfterLast(": ").trim()
        val answer = OnBoardingRepositoryImpl.lazyInstance.verifyOtp(VerifyOtpRequest(PHONE, code, PushInfo("test-push-id")))
        assertTrue("sign-in failed: ${answer.message}", answer.status)
    }

    /** The parcel repository as AppComponent provides it (ids 17/18) to the parcel screens' view models. */
    private fun repository() = ParcelRepositoryImp(RESTClientProvider.provideRESTClient(ParcelApi::class.java))

    private fun details() = ParcelDetailsViewModel(SavedStateHandle(), SessionProviders.provideSessionManager(), repository())

    private fun <T> await(what: String, read: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(50)
        }
        fail("timed out waiting for $what; backend log: ${backend.logLines()}")
        throw AssertionError()
    }

    /** Jobs 1-2: the user's parcels, all and delivered only, and one parcel's tracking details. */
    @Test
    fun theParcelsAreListedByFilterAndOneIsTracked() {
        signIn()
        val listing = ParcelsListingViewModel(repository())
        listing.getParcelByPhoneNumber(ParcelFilter.ALL, true)
        listing.getParcelByPhoneNumber(ParcelFilter.DELIVERED, true)
        val all = await("all parcels") { listing.allParcelsPaging.items.toList().takeIf { it.isNotEmpty() } }
        val delivered = await("delivered parcels") { listing.deliveredParcelsPaging.items.toList().takeIf { it.isNotEmpty() } }
        assertEquals(3, all.size)
        assertEquals(1, delivered.size)

        val details = details()
        val cn = all[0].parcelDetails.parcelId
        details.loadParcel(cn)
        val parcel = await("parcel") { details.parcel.value }
        assertEquals(cn, parcel.parcelDetails.parcelId)
        assertEquals(Constants.LoadingState.SUCCESS, details.loadStateHolder.value)
    }

    companion object {
        // One free port for the class (its JVM): the app keeps the first base URL; test classes run side by side.
        val PORT: Int by lazy { java.net.ServerSocket(0).use { it.localPort } }
        const val PHONE = "+923001234567"
    }
}
