package partner

import androidx.fragment.app.DialogFragment
import app.bottomsheet.options.BundleBuilder
import app.bottomsheet.options.MessageDialog as GroceryErrorDialog
import app.dravano.extensions.shareRestaurant
import app.dravano.extensions.shareStore
import app.partner.PartnerViewModel
import app.ui.BaseFragment
import com.app.dravano.R
import com.app.dravano.application.RxBus
import com.app.dravano.communication.CommonPageNavigationCallback
import com.app.dravano.data.repositories.PartnerRepository
import com.app.dravano.data.repositories.UserRepository

/**
 * Base fragment for partner pages (stores and restaurants).
 */
abstract class BasePartnerFragment : BaseFragment() {

    /** Partner view model supplied by the subclass. */
    abstract val partnerState: PartnerViewModel

    var favouriteChanged = false

    /** Parent navigation callback, resolved lazily from the context. */
    val contextCallback: CommonPageNavigationCallback?
            by lazy { context as? CommonPageNavigationCallback }

    var errorDialog: DialogFragment? = null

    /** Pushes the current partner to the shared repository when its favourite state changed. */
    fun syncFavourite() {
        // Nothing happens unless favouriteChanged is set. The flag is never reset here, so
        // repeated calls push the partner and publish the event again.
        if (favouriteChanged) {
            // Creates and registers a shared repository if none exists, so later readers of
            // PartnerRepository.instance get the same object.
            var partnerRepository = PartnerRepository.instance
            if (partnerRepository == null) {
                partnerRepository = PartnerRepository()
                PartnerRepository.instance = partnerRepository
            }
            partnerRepository.basePartner = partnerState.currentPartner
            RxBus.onPartnerFavouriteChanged()
        }
    }

    /** Shows a non-cancelable error dialog with a "Got it" button. */
    fun showErrorDialog(errorMessage: String) {
        // Dismiss any existing error dialog before showing a new one.
        val existing = errorDialog
        // Only the last dialog shown is tracked. Dismissing it first stops error dialogs from
        // stacking.
        existing?.dismiss()
        val buttonText = getString(R.string.got_it)
        val dialog = GroceryErrorDialog().also { d ->
            d.arguments = BundleBuilder.create(
                "ARG_MESSAGE", errorMessage,
                "ARG_DRAWABLE_RESOURCE", R.drawable.grocery_empty
            ).also { b ->
                b.putString("ARG_BUTTON_TEXT", buttonText)
                b.putBoolean("ARG_CANCELABLE", false)
            }
        }
        errorDialog = dialog
        dialog.show(childFragmentManager, null)
    }

    override fun getScreenTitle(): String? = partnerState.currentPartner?.partnerName()

    /** Shares the current store or restaurant, using the city of the saved address. */
    fun openPartnerPage() {
        val activity = activity ?: return
        val partner = partnerState.currentPartner
        // A missing partner code falls back to an empty string, but a missing category ends the
        // method without sharing.
        val partnerCode = partner?.partnerCode() ?: ""
        val partnerCategory = partnerState.currentPartner?.partnerCategory ?: return
        // This may be null after ClearSessionJob, so a fresh repository is created and registered.
        var userRepository = UserRepository.instance
        if (userRepository == null) {
            userRepository = UserRepository()
            UserRepository.instance = userRepository
        }
        val defaultAddress = userRepository.addressLiveData.getValue()
        // With no saved address the city is empty and sharing still goes ahead.
        val cityName = defaultAddress?.cityName ?: ""
        if (partnerCategory.isStore) {
            activity.shareStore(cityName, partnerCode, partnerCategory.category)
        } else {
            activity.shareRestaurant(cityName, partnerCode, partnerCategory.category)
        }
    }
}
