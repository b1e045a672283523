/*
 * Lets the user keep or change a time slot. The slot comes from the arguments. When a positive
 * partnerId is given, the partner's slots are loaded from DairyRepository and shown as chips that
 * allow only one selection. Tapping a chip replaces timeSlot, so anything that reads timeSlot
 * later sees the latest pick. Each of the two text views passes its clicks to a dispatcher object
 * that is given this fragment.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.app.dravano.R
import app.bracket2.DialogActionDispatcher
import app.databinding.TwoTextBinding8
import app.dialog2.ResultCallback
import app.loyalty.rewards.ClickDispatcher
import app.ui.BottomSheetHostFragment
import com.app.dravano.milkVertical.data.model.remote.common.TimeSlot
import com.app.dravano.milkVertical.domain.dairyRepository.DairyRepository
import androidx.lifecycle.lifecycleScope
import app.ui.mapErrors
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import kotlinx.coroutines.launch

/**
 * Bottom sheet with two text actions for a time slot passed in the arguments, and the partner's
 * slots to pick another one from.
 */
class TimeSlotDialog : BottomSheetHostFragment<ResultCallback>() {
    private lateinit var mBinding: TwoTextBinding8
    var timeSlot: TimeSlot? = null
    var onTimeSlotSelected: ((timeSlot: TimeSlot?) -> Unit)? = null

    companion object {
        val TAG: String = TimeSlotDialog::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_manage_sub_time_slot, container, false)
        // Setting the lifecycle owner lets binding expressions that observe LiveData update while
        // the fragment's view is alive.
        mBinding.setLifecycleOwner(this)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        timeSlot = arguments?.getParcelable("timeSlot")
        // partnerId is -1 when the key is missing and null when there are no arguments, and either
        // value skips loading.
        val partnerId = arguments?.getInt("partnerId", -1)

        mBinding.firstTextView.setOnClickListener(DialogActionDispatcher(this))
        mBinding.secondTextView.setOnClickListener(ClickDispatcher(this))
        // The partner's slots, a chip each in the content frame; the chip tapped is the slot the second action hands on.
        if (partnerId != null && partnerId > 0) viewLifecycleOwner.lifecycleScope.launch {
            DairyRepository.getInstance().getTimeSlots(partnerId).mapErrors { _, _ -> }.collect { response ->
                val chips = ChipGroup(requireContext()).apply { isSingleSelection = true }
                response.timeSlots.forEach { slot ->
                    val chip = layoutInflater.inflate(R.layout.chip_item_layout, chips, false) as Chip
                    chip.text = getString(R.string.text_12, slot.from_time, slot.to_time)
                    chip.isEnabled = slot.enabled
                    // A chip starts checked only when its id equals the current slot's id.
                    // Disabled slots are shown but cannot be tapped.
                    chip.isChecked = slot.id == timeSlot?.id
                    chip.setOnClickListener { timeSlot = slot }
                    chips.addView(chip)
                }
                view.findViewById<ViewGroup>(R.id.content).addView(chips)
            }
        }
    }
}
