/*
 * Suspend block that dismisses any dialog the active cart already holds. It replaces that dialog
 * with a message dialog asking which location to use, labelled with the view model's address or
 * its default and given retry and cancel labels. The dialog is stored on the fragment before it is
 * shown, and its result goes to the nested callback.
 */
package app.cart

import app.bottomsheet.options.MessageDialogFragment
import app.dialog2.ResultCallback
import app.cart.DialogLauncher
import com.app.dravano.R
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.checkout.presentation.ui.view.cart.ActiveCartFragment
import com.app.dravano.utils.PreferenceUtils
import kotlinx.coroutines.CoroutineScope

internal class CartSheetCoroutine(
    private val cartFragment: ActiveCartFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The old dialog is dismissed before the field is overwritten, so it is not left on screen
        // with no reference to it.
        cartFragment.dialog?.dismiss()
        val fragment = cartFragment
        fragment.dialog = MessageDialogFragment.newInstance(
            cartFragment.cartViewModel.getAddressOrDefault().label.toString(),
            fragment.getString(R.string.title_what_location),
            false,
            null,
            null, cartFragment.getString(R.string.txt_retry),
            fragment.getString(R.string.cancel),
            true
        )
        val host = cartFragment
        val dialog = host.dialog
        if (dialog != null) {
            DialogLauncher.show(
                dialog,
                host.childFragmentManager, LocationResultCallback(cartFragment)
            )
        }
    }

    internal class LocationResultCallback(
        private val cartFragment: ActiveCartFragment
    ) : ResultCallback {
        override fun onResult(i: Int, result: Array<Any?>) {
            // Both -2 and -1 record the current time. Only -1 also opens the address list, and
            // only when the host activity is a DashboardActivity.
            if (i == -2) {
                PreferenceUtils.saveLocationTimeStamp(
                    System.currentTimeMillis()
                )
            } else if (i == -1) {
                PreferenceUtils.saveLocationTimeStamp(
                    System.currentTimeMillis()
                )
                val activity = cartFragment.activity
                if (activity is DashboardActivity) {
                    activity.openAddressList()
                }
            }
        }
    }
}
