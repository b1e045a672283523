/*
 * One observer class serves two LiveData streams of the detail screen, chosen by kind. Kind 0
 * passes the attribute rows to the fragment's adapter. Any other kind treats the data as an error
 * event and shows its message in an alert sheet with an OK button built from the fragment's
 * resources.
 */
package app.subscription

import android.os.Bundle
import androidx.lifecycle.Observer
import app.bottomsheet.options.AlertDialogFragment
import app.ui.SheetContract
import app.viewmodel2.SingleEvent
import com.app.dravano.R
import com.app.dravano.data.network.NetworkErrorResponse
import subscription.SubscriptionAttribute

class FragmentObserver(private val owner: SubscriptionDetailFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (kind) {
            // This is an unchecked cast, so kind 0 may only be attached to a LiveData of attribute
            // lists. The fragment attaches it to items.
            0 -> owner.adapter.submitList(data as List<SubscriptionAttribute?>?)
            else -> {
                // This cast fails for any data that is not a SingleEvent, so every kind other than
                // 0 must observe an error-event stream.
                val errorEvent = data as SingleEvent<NetworkErrorResponse?>
                val contentIfNotHandled = errorEvent.getContentIfNotHandled()
                // Null content or a null message shows no dialog.
                if (contentIfNotHandled != null) {
                    val errorMessage = contentIfNotHandled.message
                    if (errorMessage != null) {
                        val positiveButtonText = owner.getResources().getString(R.string.ok_button_text)
                        val dialog = AlertDialogFragment()
                        val bundle = Bundle()
                        bundle.putString("ARG_TITLE", null)
                        bundle.putString("ARG_MESSAGE", errorMessage)
                        bundle.putString("ARG_POSITIVE_BUTTON", positiveButtonText)
                        bundle.putString("ARG_NEGATIVE_BUTTON", null)
                        bundle.putString("ARG_NEUTRAL_BUTTON", null)
                        bundle.putBoolean("ARG_CANCELABLE", false)
                        bundle.putBoolean("ARG_SHOW_CLOSE_BUTTON", false)
                        dialog.setArguments(bundle)
                        // The sheet goes on the child fragment manager, so it belongs to this
                        // fragment and not to the activity.
                        SheetContract.showSheet(dialog, owner.getChildFragmentManager(), owner.requireContext())
                    }
                }
            }
        }
    }
}
