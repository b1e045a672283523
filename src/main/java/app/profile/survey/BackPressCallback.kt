package app.profile.survey

import androidx.activity.OnBackPressedCallback

/**
 * System back on the screen: leaves edit mode or pops the survey screen, as the toolbar's close button does.
 */
class BackPressCallback(private val fragment: ProfileSurveyFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.handleBackPressed()
    }
}
