package app.profile.survey

import android.content.Intent
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.profile.ui.activity.UserProfileActivity
import com.app.dravano.testing.BackendTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Part L, job 4: the profile survey, opened from the profile screen; without a session it shows the failure state. */
class ProfileSurveyTest : BackendTest() {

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
}
