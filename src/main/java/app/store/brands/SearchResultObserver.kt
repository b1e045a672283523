/*
 * Handles three unrelated values of StoreSearchResultFragment, chosen by kind. Kind 0 forwards a
 * loading state into searchViewModel.addEvent. Kind 1 reports an add-to-basket result. If the
 * free-delivery threshold is not reached it resets the update and shows a cancelable
 * MessageDialog; otherwise it shows a toast. Any other kind takes a Basket, passes its
 * prescription flag to the adapter, and redraws all rows only when refreshEvent is true.
 */
package app.store.brands

import android.os.Bundle
import androidx.lifecycle.Observer
import app.bottomsheet.options.MessageDialog
import utils.DimensionUtils
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.v2.models.order.Basket
import com.app.dravano.v2.ui.store.fragment.StoreSearchResultFragment

/**
 * Observer for [StoreSearchResultFragment]; [kind] selects which value it handles.
 */
class SearchResultObserver(private val fragment: StoreSearchResultFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // postValue hands the state over asynchronously, so addEvent observers see it on a
                // later main-thread pass.
                val state = value as Constants.LoadingState?

                fragment.searchViewModel.addEvent.postValue(state)
            }
            1 -> {
                val added = value as Boolean?

                if (added == true) {
                    // Calls resetUpdate before building the dialog.
                    if (!fragment.brandsViewModel.isFreeDeliveryThresholdReached()) {
                        fragment.brandsViewModel.resetUpdate()
                        val message = fragment.getString(R.string.item_added_message)
                        val buttonText = fragment.getString(R.string.okay)
                        val messageDialog = MessageDialog()
                        val bundle = Bundle()

                        bundle.putString("ARG_MESSAGE", message)
                        bundle.putInt("ARG_DRAWABLE_RESOURCE", R.drawable.ic_vector_stamp)
                        bundle.putString("ARG_BUTTON_TEXT", buttonText)
                        bundle.putBoolean("ARG_CANCELABLE", true)
                        messageDialog.arguments = bundle
                        // Shown with a null tag on the child fragment manager, so it is dismissed
                        // along with the fragment.
                        messageDialog.show(fragment.childFragmentManager, null)
                    } else {
                        DimensionUtils.showToast(fragment.requireContext(), fragment.getString(R.string.item_added_toast))
                    }
                } else {
                    // Both false and null count as not added.
                    DimensionUtils.showToast(fragment.requireContext(), fragment.getString(R.string.item_not_added_toast))
                }
            }
            else -> {
                val basket = value as Basket?

                if (basket != null) {
                    fragment.adapter.setPrescription(basket.isPrescriptionOrder())
                    // Only a true refreshEvent forces a full redraw. Otherwise the flag is set
                    // without notifying the adapter.
                    if (fragment.brandsViewModel.refreshEvent.value == true) {
                        fragment.adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
