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

/**
 * Bottom sheet with two text actions for a time slot passed in the arguments.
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
        // The layout's LiveData bindings only update while this fragment's lifecycle is active.
        mBinding.setLifecycleOwner(this)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This stays null when no "timeSlot" parcelable was passed.
        timeSlot = arguments?.getParcelable("timeSlot")
        // This is -1 when the key is absent, and null when there are no arguments at all.
        val partnerId = arguments?.getInt("partnerId", -1)

        mBinding.firstTextView.setOnClickListener(DialogActionDispatcher(this))
        mBinding.secondTextView.setOnClickListener(ClickDispatcher(this))
    }
}
