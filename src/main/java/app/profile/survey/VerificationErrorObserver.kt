/*
 * Reacts to profile verification results. Type 0 takes a verification e-mail response and shows
 * its dialog; any other type takes a not-acceptable response, marks the matching profile rows with
 * their error messages and refreshes just those rows. Row indices are taken from the fragment's
 * profileItems, so they match the adapter only while it shows that list in the same order.
 */
package app.profile.survey

import androidx.lifecycle.Observer
import com.app.dravano.data.network.NotAcceptableResponse
import com.app.dravano.profile.data.model.VerificationEmailResponse
import com.app.dravano.v2.models.ProfileFieldType

class VerificationErrorObserver(private val fragment: EditProfileFragment, private val type: Int) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        // 0 observes the verification e-mail; any other type observes field errors
        when (type) {
            0 -> {
                val response = data as VerificationEmailResponse
                fragment.showMessageDialog(response.emailDialog.title, response.emailDialog.message)
            }
            else -> {
                val response = data as NotAcceptableResponse
                // Error types other than EMAIL_VALIDATION and USERNAME are ignored; if one type
                // appears twice, the later message overwrites the earlier one.
                for (error in response.data) {
                    if (error.type == "EMAIL_VALIDATION") {
                        val profileItem = fragment.profileItems.find { it.fieldType == ProfileFieldType.EMAIL }
                        val index = fragment.profileItems.indexOf(profileItem)
                        // A field absent from the list gives index -1 and is skipped.
                        if (index >= 0) {
                            fragment.profileItems[index].errorText = error.message
                            fragment.profileItems[index].isErrorEnabled = true
                            fragment.mBinding.rvProfile.adapter?.notifyItemChanged(index)
                        }
                    } else if (error.type == "USERNAME") {
                        val profileItem = fragment.profileItems.find { it.fieldType == ProfileFieldType.USERNAME }
                        val index = fragment.profileItems.indexOf(profileItem)
                        if (index >= 0) {
                            fragment.profileItems[index].errorText = error.message
                            fragment.profileItems[index].isErrorEnabled = true
                            fragment.mBinding.rvProfile.adapter?.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }
}
