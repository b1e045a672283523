/*
 * Reacts to values from one fragment's LiveData, and the kind given at construction picks which of
 * three branches handles every value. Kind 0 switches the fragment's error observation on or off.
 * Kind 1 turns a false into a login prompt, and any other kind turns a true into a
 * maximum-quantity notice. Both prompts then set a partnerState LiveData to null.
 */
package app.store.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import app.bottomsheet.options.AlertDialogFragment
import app.binding.view.LoginCallback
import app.binding.view.XoomPartnerCallback
import app.ui.SheetContract
import com.app.dravano.R
import com.app.dravano.v2.ui.store.StorePageFragment

class StorePageObserver2(val fragment: StorePageFragment, val kind: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        val `this` = fragment
        when (kind) {
            0 -> {
                // The non-null cast means this branch needs a Boolean, and a null value throws
                // here. True drops every errorEvent observer tied to the view lifecycle owner, and
                // false hands over to observeNetworkErrors.
                when (value as Boolean) {
                    true -> `this`.partnerState.errorEvent.removeObservers(`this`.viewLifecycleOwner)

                    else -> `this`.observeNetworkErrors()
                }
            }

            1 -> {
                // Only an explicit false opens the prompt; true and null do nothing.
                if ((value as Boolean?) == false) {
                    val context = `this`.requireContext()
                    val fragmentManager = `this`.parentFragmentManager
                    val dialog = AlertDialogFragment()
                    val bundle = Bundle()
                    bundle.putString("ARG_TITLE", context.getString(R.string.dialog_title_login_to_continue))
                    bundle.putString("ARG_MESSAGE", context.getString(R.string.desc_login_to_browse_section))
                    bundle.putString("ARG_POSITIVE_BUTTON", context.getString(R.string.action_login))
                    bundle.putString("ARG_NEGATIVE_BUTTON", context.getString(R.string.action_cancel))
                    bundle.putString("ARG_NEUTRAL_BUTTON", null)
                    bundle.putBoolean("ARG_CANCELABLE", true)
                    bundle.putBoolean("ARG_SHOW_CLOSE_BUTTON", false)
                    dialog.arguments = bundle
                    // The login prompt is attached to the parent fragment manager, while the
                    // quantity notice below uses the child fragment manager.
                    SheetContract.show(dialog, fragmentManager, LoginCallback(false, context))
                    // Null fails both the == false test here and the == true test below, so a null
                    // delivered back to this observer shows no dialog.
                    `this`.partnerState.isLoadingLiveData.setValue(null)
                }
            }

            else -> {
                val isQuantityEvent = (value as Boolean?) == true
                if (isQuantityEvent) {
                    val context = `this`.requireContext()
                    val fragmentManager = `this`.childFragmentManager
                    val dialog = AlertDialogFragment()
                    val bundle = Bundle()
                    bundle.putString("ARG_TITLE", null)
                    bundle.putString("ARG_MESSAGE", context.getString(R.string.message_max_quantity))
                    bundle.putString("ARG_POSITIVE_BUTTON", context.getString(R.string.action_okay))
                    bundle.putString("ARG_NEGATIVE_BUTTON", context.getString(R.string.action_cancel))
                    bundle.putString("ARG_NEUTRAL_BUTTON", null)
                    // This notice passes false for ARG_CANCELABLE, while the login prompt above
                    // passes true.
                    bundle.putBoolean("ARG_CANCELABLE", false)
                    bundle.putBoolean("ARG_SHOW_CLOSE_BUTTON", false)
                    dialog.arguments = bundle
                    SheetContract.show(dialog, fragmentManager, XoomPartnerCallback(context))
                    `this`.partnerState.isSelectedLiveData.setValue(null)
                }
            }
        }
    }
}
