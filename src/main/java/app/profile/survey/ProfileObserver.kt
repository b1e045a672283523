package app.profile.survey

import androidx.lifecycle.Observer
import com.app.dravano.profile.data.model.EditProfileData
import com.app.dravano.v2.models.User

/**
 * Type selects which LiveData this observer serves.
 */
class ProfileObserver(private val fragment: EditProfileFragment, private val type: Int) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        // 0 observes the user; any other type observes the edit profile data
        when (type) {
            0 -> {
                // A null or non-User value throws here.
                data as User
                fragment.populateProfileItems()
            }
            else -> {
                val list = data as ArrayList<EditProfileData?>?
                fragment.hideLoading()
                if (list != null) {
                    // Only the first element is read; an empty list yields no dialog.
                    val emailDialog = list.firstOrNull()?.emailDialog
                    if (emailDialog != null) {
                        fragment.showMessageDialog(emailDialog.title, emailDialog.message)
                    }
                }
            }
        }
    }
}
