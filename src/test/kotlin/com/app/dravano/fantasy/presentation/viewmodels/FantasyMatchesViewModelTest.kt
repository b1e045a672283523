package com.app.dravano.fantasy.presentation.viewmodels

import android.os.Looper
import android.provider.Settings
import com.app.dravano.application.Config as AppConfig
import com.app.dravano.application.Constants
import app.di.CurrenciesProviders
import app.di.SessionProviders
import app.fantasy.prediction2.BracketPredictionApi
import app.teams.TeamStore
import com.app.dravano.data.network.dependenciesProviders.RESTClientProvider
import com.app.dravano.fantasy.data.repositories.FantasyOnBoardingRepositoryImpl
import com.app.dravano.fantasy.data.repositories.MatchesRepositoryImpl
import com.app.dravano.fantasy.data.repositories.TeamRepositoryImpl
import fantasy.boosters.BoosterListingMapper
import com.app.dravano.communication.models.PushInfo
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Part P (fantasy league): the league's matches screen view models, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FantasyMatchesViewModelTest {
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

    /** The league's view models as the app's Hilt components build them (ViewModelComponent 4/5 over AppComponent 2, 8, 9, 14-16). */
    private val api by lazy { RESTClientProvider.provideRESTClient(BracketPredictionApi::class.java) }

    private fun matches() = MatchesViewModel(
        MatchesRepositoryImpl(api), TeamStore(TeamRepositoryImpl(api)), CurrenciesProviders.provideCurrenciesRepository(),
        FantasyOnBoardingRepositoryImpl(api), SessionProviders.provideSessionManager(),
        BoosterListingMapper(CurrenciesProviders.provideCurrenciesRepository())
    )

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

    /**
     * Job 1 without a session: the onboarding steps load, the tournament (which needs a user) fails,
     * and the onboarding is held back until a tournament has loaded.
     */
    @Test
    fun withoutASessionTheOnboardingLoadsAndTheTournamentFails() {
        val vm = matches()
        val steps = await("onboarding") { vm.onBoardingItems.value }
        assertTrue(steps.isNotEmpty())
        await("tournament failure") { vm.loadingState.value?.takeIf { it == Constants.LoadingState.FAILURE } }
        assertTrue(backend.logLines().any { it.startsWith("GET /fantasy/v1/tournament/ -> 401") })
        assertNull(vm.tournamentInfo.value)
        assertEquals(0, vm.refreshCount.value)
        assertNull(vm.pagedMatches.value)
    }

    /** Jobs 1-2 signed in: the tournament and its upcoming matches load, and a match's predictions open. */
    @Test
    fun signedInTheTournamentItsMatchesAndAMatchsPredictionsLoad() {
        signIn()
        val vm = matches()
        await("tournament") { vm.tournamentInfo.value }
        val matches = await("upcoming matches") { vm.upcomingMatches.toList().takeIf { it.isNotEmpty() } }
        assertEquals(1, vm.refreshCount.value)

        val prediction = MatchPredictionViewModel(
            MatchesRepositoryImpl(api), TeamStore(TeamRepositoryImpl(api)), CurrenciesProviders.provideCurrenciesRepository(),
            SessionProviders.provideSessionManager(), BoosterListingMapper(CurrenciesProviders.provideCurrenciesRepository())
        )
        prediction.loadPredictions(matches[0].id)
        await("match prediction") { prediction.predictionResponse.value }
        assertEquals(Constants.LoadingState.SUCCESS, prediction.loadState.value)
    }

    companion object {
        // One free port for the class (its JVM): the app keeps the first base URL; test classes run side by side.
        val PORT: Int by lazy { java.net.ServerSocket(0).use { it.localPort } }
        const val PHONE = "+923001234567"
    }
}
