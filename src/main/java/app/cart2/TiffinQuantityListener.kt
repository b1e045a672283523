package app.cart2

import com.app.dravano.v2.widget.QuantityPicker

/**
 * Stores the quantity picker value in the view model field that belongs to the selected option,
 * then lets the view model re-evaluate its state.
 */
class TiffinQuantityListener(
    private val fragment: TiffinFragment,
) : QuantityPicker.QuantityListener {
    override fun onQuantityIncreased(quantity: Int) {
    }

    override fun onQuantityChanged(quantity: Int) {
        // selectedDayIndex holds a radio button id. Any other selection stores nothing, but
        // markCanSubmit still runs.
        when (fragment.viewModel.selectedDayIndex) {
            fragment.binding.radioButtonThird.id -> {
                // The quantity is read back from the picker rather than taken from the callback
                // argument.
                fragment.viewModel.selectedQuantity = fragment.binding.quantityPicker.getQuantity()
            }

            fragment.binding.radioButtonFirst.id -> {
                fragment.viewModel.customQuantity = fragment.binding.quantityPicker.getQuantity()
            }
        }
        fragment.viewModel.requestSubmit()
    }
}
