/*
 * Routes LiveData changes to the tiffin fragment, with the constructor type fixing how each value
 * is read. Type 0 switches the plan tab on a SUCCESS loading state, and type 1 hides the progress
 * bar and shows the string in a dialog. Type 2 requests a submit for any value. Any other type
 * expects a Boolean.
 */
package app.cart2

import androidx.lifecycle.Observer
import android.view.View
import com.app.dravano.application.Constants

class CartObserver(val fragment: TiffinFragment, val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // The nullable cast lets null through without a match, while a value of another
                // type throws ClassCastException.
                val state = value as Constants.LoadingState?
                if (state == Constants.LoadingState.SUCCESS) {
                    fragment.selectPlanTab()
                }
            }
            1 -> {
                val message = value as String
                fragment.binding.progressBar.visibility = View.GONE
                fragment.showMessageDialog(message)
            }
            2 -> fragment.viewModel.requestSubmit()
            else -> {
                if (value as Boolean) {
                    fragment.binding.tiffinCategoriesRv.adapter = fragment.viewModel.getAdapter(
                        fragment,
                        fragment.context
                    )
                    fragment.viewModel.requestSubmit()
                    val viewModel = fragment.viewModel
                    // For plan type 1 the picker shows selectedQuantity, and for any other plan
                    // type it shows customQuantity.
                    fragment.binding.quantityPicker.setQuantity(
                        (if (viewModel.planType == 1)
                            viewModel.selectedQuantity else viewModel.customQuantity)
                    )
                }
            }
        }
    }
}
