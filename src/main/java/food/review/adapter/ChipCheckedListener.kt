/*
 * Snaps a filter chip's checked state back to a flag read from the holder's view model whenever
 * the chip is toggled, choosing the flag by an integer mode.
 */
package food.review.adapter

import android.widget.CompoundButton
import com.google.android.material.chip.Chip

class ChipCheckedListener(
        val chip: Chip,
        val holder: ReviewChipViewHolder,
        val mode: Int
) : CompoundButton.OnCheckedChangeListener {

    // The chip's checked state always follows the view model, not the user's toggle.
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Modes 0 to 3 each pick one flag, and any other value reads the ratings flag. A missing
        // view model or a null flag value unchecks the chip.
        when (mode) {
            0 -> chip.isChecked = holder.viewModel?.hasDeliveryChoiceFilter?.value ?: false
            1 -> chip.isChecked = holder.viewModel?.hasXoomFilter?.value ?: false
            2 -> chip.isChecked = holder.viewModel?.hasPriceFilter?.value ?: false
            3 -> chip.isChecked = holder.viewModel?.hasDeliveryTimeFilter?.value ?: false
            else -> chip.isChecked = holder.viewModel?.hasRatingsFilter?.value ?: false
        }
    }
}
