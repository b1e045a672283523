package app.profile.survey

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import com.app.dravano.application.Config as AppConfig
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.profile.ui.activity.UserProfileActivity
import com.app.dravano.stub.BackendServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** One port for every test of the run: the app's REST client keeps the base URL it was first built with. */
private const val PORT = 18757

/** Part L, job 4: the profile survey, opened from the profile screen; without a session it shows the failure state. */
@RunWith(RobolectricTestRunner::class)
class ProfileSurveyTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start(PORT)
        // a device always has an id; the app's request headers carry it
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "test-device-1")
        AppConfig.setBaseUrl(backend.url())
    }

    @After
    fun stopBackend() {
        backend.stop()
        AppConfig.setBaseUrl(null)
    }

    private fun <T> await(what: String, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        return value() ?: throw AssertionError("timed out waiting for $what")
    }

    private fun openProfileAsGuest(): EditProfileFragment {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(UserProfileActivity::class.java,
            Intent(app, UserProfileActivity::class.java).putExtra("ARG_EDIT_MODE", true)).setup().get()
        return await("the profile screen") {
            activity.supportFragmentManager.fragments.filterIsInstance<EditProfileFragment>().firstOrNull()
        }
    }

    @Test
    fun aGuestGetsTheFailureStateInsteadOfQuestions() {
        val profile = openProfileAsGuest()
        profile.openSurvey()
        val survey = await("the survey screen") {
            profile.parentFragmentManager.fragments.filterIsInstance<ProfileSurveyFragment>().firstOrNull()
        }
        await("the failure") { survey.viewModel.loadState.value?.takeIf { it == LoadingState.FAILURE } }
        assertTrue(survey.surveyList.isEmpty())
    }

    companion object {
        /** The app builds its REST client once, with the starting base URL (Config's app.baseUrl), before a test's @Before. */
        @JvmStatic
        @BeforeClass
        fun startingBaseUrl() {
            System.setProperty("app.baseUrl", "http://127.0.0.1:$PORT/")
        }
    }
}
