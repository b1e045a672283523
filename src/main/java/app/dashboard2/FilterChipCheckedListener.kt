/*
 * Keeps each filter chip in step with the view model: whatever the user toggles, the chip is set
 * back to its mode's flag (0 delivery choice, 1 Xoom, 2 price, 3 delivery time, otherwise
 * ratings), with null read as false.
 */
package app.dashboard2

import android.widget.CompoundButton
import com.google.android.material.chip.Chip

class FilterChipCheckedListener(
    val chip: Chip,
    val fragment: DashboardFoodFragment,
    val mode: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when(mode) {
            0 -> chip.isChecked = fragment.viewModel.hasDeliveryChoiceFilter.value ?: false
            1 -> chip.isChecked = fragment.viewModel.hasXoomFilter.value ?: false
            2 -> chip.isChecked = fragment.viewModel.hasPriceFilter.value ?: false
            3 -> chip.isChecked = fragment.viewModel.hasDeliveryTimeFilter.value ?: false
            else -> chip.isChecked = fragment.viewModel.hasRatingsFilter.value ?: false
        }
    }
}
