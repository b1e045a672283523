/*
 * Handles the two buttons of the address detail form, chosen by type, and both do nothing while no
 * address is selected. Type 0 reads the label, street and instruction fields and passes them to
 * saveAddress. Any other type marks the location as confirmed and posts a navigation event to the
 * map page.
 */
package app.address.picker

import android.view.View
import app.viewmodel2.SingleEvent
import com.app.dravano.v2.ui.address.AddAddressDetailFragment

class AddressFormClickListener(
    private val fragment: AddAddressDetailFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                if (fragment.viewModel.selectedAddress.value == null) return
                fragment.viewModel.requestBody.clear()
                // Only the "Other" label takes the custom input, and blank input keeps "Other".
                // Typed text is trimmed and matched case-insensitively to the fixed labels, so "
                // home " becomes "Home" while "Gym" stays as typed.
                val label = if (fragment.selectedLabel == "Other") {
                    val userInput = fragment.binding.ciCustomLabel.getText()
                    if (userInput.isNullOrBlank()) {
                        fragment.selectedLabel
                    } else {
                        val normalizedLabel = fragment.binding.ciCustomLabel.getText().toString()
                            .trim()
                        when {
                            normalizedLabel.equals("Home", ignoreCase = true) -> "Home"
                            normalizedLabel.equals("Work", ignoreCase = true) -> "Work"
                            else -> normalizedLabel
                        }
                    }
                } else {
                    fragment.selectedLabel
                }
                val resolvedAddress = fragment.binding.ciStreetAddress.getText().toString()
                val instructions = fragment.binding.inputField.text.toString()
                fragment.viewModel.saveAddress(label, resolvedAddress, instructions)
            }
            else -> {
                val selectedAddress = fragment.viewModel.selectedAddress.value ?: return
                val viewModel = fragment.viewModel
                // AddressNavigationLambda reads a flag of this name on the activity's view model
                // to choose between going back to the form and opening a new one.
                viewModel.locationConfirmed = true
                // Assigning the current value again notifies the observers of selectedAddress once
                // more.
                viewModel.selectedAddress.value = selectedAddress
                viewModel.navigationEvents.postValue(SingleEvent("NAVIGATE_TO_SET_LOCATION_PAGE", null))
            }
        }
    }
}
