/*
 * Drives the survey screen's edit toggle. Action 0 submits when already editing and otherwise
 * reloads surveys; any other action switches the toolbar into edit mode, flags the fragment as
 * editing, reloads surveys and retitles the screen.
 */
package app.profile.survey

import android.view.View
import com.app.dravano.R

class EditToggleClickListener(private val fragment: ProfileSurveyFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The same control either submits or reloads, depending on the fragment's editing
                // flag.
                if (fragment.editing) {
                    fragment.submitSurvey()
                } else {
                    fragment.viewModel.loadSurveys()
                }
            }
            else -> {
                // Switch the toolbar into edit mode
                fragment.mBinding.toolbar.ivEditProfile.visibility = View.GONE
                fragment.mBinding.toolbar.tvEnd.visibility = View.VISIBLE
                fragment.editing = true
                fragment.viewModel.loadSurveys()
                fragment.postTitle(fragment.getString(R.string.text_edit_my_details))
            }
        }
    }
}
