package referral

import androidx.lifecycle.Observer
import app.checkout.ui.ChipSelectionListener
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.common.ReferralContestDatesResponse
import com.google.android.material.chip.Chip

/**
 * Adds one single-selection chip per named contest month to the sheet's chip group. Checking a
 * chip makes its month the sheet's title, which the apply button then selects.
 */
class ContestDatesObserver(private val sheet: InfoSheetFragment) : Observer<ReferralContestDatesResponse?> {

    override fun onChanged(value: ReferralContestDatesResponse?) {
        // Chips are appended; chips from an earlier emission are not removed.
        value?.months?.forEach { month ->
            val name = month.name ?: return@forEach
            val chip = sheet.layoutInflater.inflate(R.layout.month_chip, sheet.binding.chipGroup, false) as Chip
            chip.text = name
            chip.isCloseIconVisible = false
            // The month name is stored as the chip tag.
            chip.tag = name
            sheet.binding.chipGroup.isSingleSelection = true
            sheet.binding.chipGroup.addView(chip)
            chip.setOnCheckedChangeListener(ChipSelectionListener(sheet, chip))
        }
    }
}
