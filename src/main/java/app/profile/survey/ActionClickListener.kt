package app.profile.survey

import android.view.View
import app.dravano.extensions.hideKeyboard

/**
 * One class serves both close and save buttons, selected by action.
 */
class ActionClickListener(private val fragment: EditProfileFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 0 closes the screen; any other action hides the keyboard and saves
        when (action) {
            0 -> fragment.handleClose()
            else -> {
                // Requires a non-null view; the keyboard hides before saving.
                v!!.hideKeyboard()
                fragment.saveProfile()
            }
        }
    }
}
