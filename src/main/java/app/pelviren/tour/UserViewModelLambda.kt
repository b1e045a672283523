package app.pelviren.tour

import androidx.fragment.app.Fragment
import app.auth.ProfileViewModel
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory

/**
 * Lambda class for fragment user view model
 */
class UserViewModelLambda(private val fragment: Fragment) : Function0<ProfileViewModel> {
    /**
     * Throws unless the fragment is attached. The view model is keyed to the activity.
     */
    override fun invoke() : ProfileViewModel {
        // Get ViewModelStoreOwner instance
        val owner = fragment.activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")

        // Get ViewModel associated with ViewModelStoreOwner
        val factory = ViewModelFactory.getInstance()
        return ViewModelProviderHelper.getViewModel(factory, owner, ProfileViewModel::class.java)
    }
}
