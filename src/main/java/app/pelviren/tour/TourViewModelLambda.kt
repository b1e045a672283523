package app.pelviren.tour

import androidx.fragment.app.Fragment
import app.pelviren.ui.PelviRenLandingViewModel
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory

/**
 * Lambda class for fragment tour view model
 */
class TourViewModelLambda(private val fragment: Fragment) : Function0<PelviRenLandingViewModel> {
    /**
     * Throws unless the fragment is attached. The view model is keyed to the activity, not the
     * fragment.
     */
    override fun invoke() : PelviRenLandingViewModel {
        // Get ViewModelStoreOwner instance
        val owner = fragment.activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")

        // Get ViewModel associated with ViewModelStoreOwner
        val factory = ViewModelFactory.getInstance()
        return ViewModelProviderHelper.getViewModel(factory, owner, PelviRenLandingViewModel::class.java)
    }
}
