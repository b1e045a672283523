package app.profile.survey

import android.view.View

/**
 * Submitting here does not check any editing flag.
 */
class EditClickListener(private val fragment: ProfileSurveyFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 0 closes the screen; any other action submits the survey
        when (action) {
            0 -> fragment.handleBackPressed()
            else -> fragment.submitSurvey()
        }
    }
}
