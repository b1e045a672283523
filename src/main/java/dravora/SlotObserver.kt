/*
 * Observes two LiveData streams for the dairy detail screen, chosen by kind. Kind 0 keeps the
 * all-days chip and the filter chip in step with how many frequencies are chosen. Any other kind
 * inflates one chip per time slot into the loading chip group. The fragment's showTimeSlots flag
 * is turned off around each chip check made from code, then turned back on.
 */
package dravora

import android.view.LayoutInflater
import androidx.lifecycle.Observer
import com.app.dravano.R
import com.app.dravano.milkVertical.data.model.remote.common.TimeSlot
import com.google.android.material.chip.Chip

internal class SlotObserver(
    private val fragment: DairyDetailFragment,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {

        when (kind) {

            // =========================
            // DAYS OF WEEK
            // =========================
            0 -> {

                fragment.apply {

                    val daysInWeek = value as ArrayList<*>

                    if (binding.daysLayout.chipAll.isChecked) {

                        if (viewModel.frequencies.value?.size ?: 0 < 7) {

                            // showTimeSlots is off only while the chip is checked from code, so
                            // listeners that read it can tell this change from a user tap.
                            showTimeSlots = false

                            binding.daysLayout.chipFilter.setChecked(true)

                            showTimeSlots = true
                        }
                    } else if (
                        binding.daysLayout.chipFilter.isChecked
                    ) {

                        // With the filter chip checked, exactly 7 frequencies switches to the all
                        // chip; for example, picking all seven days one by one ends with the all
                        // chip checked.
                        if (viewModel.frequencies.value?.size == 7) {

                            showTimeSlots = false

                            binding.daysLayout.chipAll.setChecked(true)

                            showTimeSlots = true
                        }
                    }
                }
            }

            // =========================
            // TIME SLOTS
            // =========================
            else -> {

                fragment.apply {

                    val timeSlotList =
                        value as List<TimeSlot>

                    // An empty list adds no chips and leaves the group unchanged.
                    if (timeSlotList.isNotEmpty()) {

                        // Each chip is inflated with attachToRoot false so it takes the chip
                        // group's layout params, and addView below attaches it exactly once.
                        timeSlotList.forEach { slot ->

                            val chip =
                                LayoutInflater.from(requireContext())
                                    .inflate(
                                        R.layout.chip_item_layout,
                                        binding.loadingInclude.chipGroup,
                                        false
                                    ) as Chip

                            // The chip label formats from_time and to_time into R.string.text_12.
                            chip.text =
                                getString(
                                    R.string.text_12,
                                    slot.from_time,
                                    slot.to_time
                                )

                            // The tag holds the slot id, so the id can be read back from a chip
                            // later.
                            chip.tag = slot.id
                            // A full slot is shown but cannot be chosen.
                            chip.isEnabled = slot.enabled

                            // Chips are appended in list order.
                            binding.loadingInclude.chipGroup
                                .addView(chip)
                        }
                    }
                }
            }
        }
    }
}
