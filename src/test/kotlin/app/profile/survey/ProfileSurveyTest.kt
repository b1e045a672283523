/*
 * Opens UserProfileActivity in edit mode, then the survey reached from it, and checks
 * ProfileSurveyFragment against the test backend. A signed-in user's survey lists every question
 * plus one extra row. The last question is answered on its CategorySelectionSheet and saved, and
 * reloading the surveys shows the backend holds the answer. Without a session the survey load ends
 * in FAILURE and no questions are kept.
 */
package app.profile.survey

import android.content.Intent
import app.adapters2.CategoryAdapter
import app.dialog2.CategorySelectionSheet
import app.profile.adapter.ProfileSurveyAdapter
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.pelviren.testing.GameScreens.layOut
import com.app.dravano.profile.ui.activity.UserProfileActivity
import com.app.dravano.testing.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The profile survey, opened from the profile screen: answered and saved; without a session it shows the failure state. */
class ProfileSurveyTest : BackendTest() {

    private fun openProfile(): EditProfileFragment {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(UserProfileActivity::class.java,
            Intent(app, UserProfileActivity::class.java).putExtra("ARG_EDIT_MODE", true)).setup().get()
        // Only the fragment's presence is awaited here. openSurvey is called straight after, with
        // no wait for the user to load.
        return await("the profile screen") {
            activity.supportFragmentManager.fragments.filterIsInstance<EditProfileFragment>().firstOrNull()
        }
    }

    /**
     * The signed-in user lists every question below the header, turns editing on, answers the last question on its
     * options sheet and saves; the backend then holds the answer.
     */
    @Test
    fun theLastQuestionIsListedAnsweredAndSaved() {
        signIn()
        val profile = openProfile()
        profile.openSurvey()
        // The survey is looked up in the profile's parent fragment manager and taken only once its
        // question list is filled.
        val survey = await("the questions") {
            profile.parentFragmentManager.fragments.filterIsInstance<ProfileSurveyFragment>().firstOrNull()?.takeIf { it.surveyList.isNotEmpty() }
        }
        survey.mBinding.toolbar.ivEditProfile.performClick()
        val list = survey.mBinding.rvProfile
        // The adapter is null until it is set. takeIf keeps the wait going until the edit icon's
        // tap has made it editable.
        val questions = await("the editable questions") { (list.adapter as ProfileSurveyAdapter?)?.takeIf { it.editable } }
        // The extra item is the header above the questions, so five questions would give six
        // items.
        assertEquals(survey.surveyList.size + 1, questions.itemCount)

        val last = questions.itemCount - 1
        // layOut makes the RecyclerView bind its rows so a view holder exists for the last
        // position. The cast expects that question to be multiple choice.
        val row = layOut(list).findViewHolderForAdapterPosition(last) as ProfileSurveyAdapter.MultipleChoiceViewHolder
        assertEquals("How many people live in your home?", row.binding.atTitle.text.toString())
        row.binding.etInput.performClick()
        val sheet = await("the options") { survey.childFragmentManager.fragments.filterIsInstance<CategorySelectionSheet>().firstOrNull()?.takeIf { it.view != null } }
        // Position 1 is the second option, labelled 2-3. Tapping its label picks it, and the
        // sheet's button confirms the choice.
        val option = layOut(sheet.binding.recyclerView).findViewHolderForAdapterPosition(1) as CategoryAdapter.CategoryViewHolder
        assertEquals("2-3", option.binding.label.text.toString())
        option.binding.label.performClick()
        sheet.binding.button.performClick()
        // The toolbar's end action must read Save before it is tapped to send the answer.
        assertEquals("Save", survey.mBinding.toolbar.tvEnd.text.toString())
        survey.mBinding.toolbar.tvEnd.performClick()

        awaitTrue("the save") { survey.viewModel.saveSurveyResult.value != null }
        // loadSurveys fetches the surveys again, so the answer is checked as the backend returns
        // it, not as the edited list holds it.
        survey.viewModel.loadSurveys()
        // selected holds the chosen labels as a list, so the one answer picked compares equal to
        // arrayListOf with its single label.
        awaitTrue("the saved answer") { survey.viewModel.surveys.value?.lastOrNull()?.selected == arrayListOf("2-3") }
    }

    @Test
    fun aGuestGetsTheFailureStateInsteadOfQuestions() {
        val profile = openProfile()
        profile.openSurvey()
        val survey = await("the survey screen") {
            profile.parentFragmentManager.fragments.filterIsInstance<ProfileSurveyFragment>().firstOrNull()
        }
        await("the failure") { survey.viewModel.loadState.value?.takeIf { it == LoadingState.FAILURE } }
        assertTrue(survey.surveyList.isEmpty())
    }
}
