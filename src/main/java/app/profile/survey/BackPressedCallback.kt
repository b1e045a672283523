package app.profile.survey

import androidx.activity.OnBackPressedCallback

/**
 * System back on the screen: closes the screen or leaves edit mode, as the toolbar's close button does.
 */
class BackPressedCallback(private val fragment: EditProfileFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.handleClose()
    }
}
