package app.profile.survey

import android.view.View

/**
 * Action selects the button role for this one listener class.
 */
class ToggleClickListener(private val fragment: EditProfileFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 0 enters edit mode; any other action saves while editing
        when (action) {
            0 -> fragment.setEditMode(true)
            else -> if (fragment.editMode) {
                fragment.saveProfile()
            }
        }
    }
}
