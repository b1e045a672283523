/*
 * Shows a bottom sheet where the user picks one of three delivery modes and, for the scheduled
 * mode, a day (today or tomorrow) and a time. onViewCreated restores those controls from the
 * SearchRestaurantRequest passed in the arguments, then attaches listener objects built on this
 * fragment to the radio group and the confirm button. getDeliveryChoice and getScheduleTimeMillis
 * read the current state back from the binding, so they work only after onCreateView has set it.
 * The parent fragment is reached through parentListener only when it implements
 * DeliveryChoiceListener.
 */
package app.filter

import android.os.Build
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.checkout.ui.RadioCheckedChangeListener
import app.databinding.ButtonRadioBinding
import app.dairy.nutrition.ViewClickHandler
import app.loyalty.rewards.ClickDispatcher
import com.app.dravano.R
import com.app.dravano.data.network.SearchRestaurantRequest
import extensions.toTimestamp
import widget.setHourCompat
import widget.setMinuteCompat
import java.util.Calendar
import java.util.Date

class DeliveryChoiceFragment : BaseBottomSheetFragment() {

    /**
     * Resolved on first access and then kept; null when there are no arguments or the key is
     * absent.
     */
    private val currentFilters: SearchRestaurantRequest? by lazy {
        arguments?.getParcelable(
            "ARG_CURRENT_FILTERS"
        )
    }

    /**
     * Null when there is no parent fragment or it does not implement DeliveryChoiceListener.
     */
    val parentListener: DeliveryChoiceListener? by lazy {
        parentFragment as? DeliveryChoiceListener
    }

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ButtonRadioBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ButtonRadioBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.supportOption.run {
            valueView.text = getString(R.string.label_delivery)
            labelView.text = getString(R.string.filter_hint_delivery)
            iconView.setOnClickListener(ClickDispatcher(this@DeliveryChoiceFragment))
        }

        // firstRadio is "Dravano", secondRadio is "Pickup" and thirdRadio is "Schedule", the same
        // mapping getDeliveryChoice reads back; any other string leaves every radio unchecked.
        currentFilters?.deliveryChoice?.run {
            when (this) {
                "Dravano" -> binding.firstRadio.isChecked = true
                "Schedule" -> binding.thirdRadio.isChecked = true
                "Pickup" -> binding.secondRadio.isChecked = true
            }
        }

        // Keeps the sheet fully expanded on every layout pass.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            (dialog as? BottomSheetDialog)?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        // -1 means no scheduled time was chosen
        if (currentFilters?.scheduleLater != -1L) {
            binding.scheduleLaterLayout.root.visibility = View.VISIBLE
            // The stored value is taken as seconds and turned into milliseconds for Date and
            // isToday, so 1700000000 becomes 1700000000000.
            val initialValue = currentFilters?.scheduleLater?.times(1000) ?: 1L
            val scheduleDate = Date(initialValue)
            // Any day other than the device's current day, past days included, checks the tomorrow
            // option.
            if (DateUtils.isToday(initialValue)) {
                binding.scheduleLaterLayout.todayOption.isChecked = true
            } else {
                binding.scheduleLaterLayout.tomorrowOption.isChecked = true
            }
            val picker = binding.scheduleLaterLayout.timePicker
            // Only the hour and minute are carried into the picker, read in the default time zone;
            // the day is expressed by the today/tomorrow radios instead.
            picker.setHourCompat(scheduleDate.hours)
            binding.scheduleLaterLayout.timePicker.setMinuteCompat(scheduleDate.minutes)
        }
        binding.optionGroup.setOnCheckedChangeListener(RadioCheckedChangeListener(this))
        binding.confirmButton.setOnClickListener(ViewClickHandler(this))
    }

    /**
     * Returns an empty string when no radio is checked.
     */
    fun getDeliveryChoice() = when {
        binding.firstRadio.isChecked -> "Dravano"
        binding.thirdRadio.isChecked -> "Schedule"
        binding.secondRadio.isChecked -> "Pickup"
        else -> ""
    }

    /**
     * Starts from the current moment and overwrites only the hour and minute, so seconds and
     * milliseconds stay those of now; with 18:30 picked and tomorrow checked, the result is
     * tomorrow at 18:30. Returns -1 unless the scheduled option is checked, which is the same "no
     * time" value onViewCreated tests for.
     */
    fun getScheduleTimeMillis(): Long {
        if (binding.thirdRadio.isChecked) {
            val cal = Calendar.getInstance()
            // TimePicker.hour and minute exist from API 23; older devices use currentHour and
            // currentMinute.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                cal.set(Calendar.HOUR_OF_DAY, binding.scheduleLaterLayout.timePicker.hour)
            } else {
                cal.set(Calendar.HOUR_OF_DAY, binding.scheduleLaterLayout.timePicker.currentHour)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                cal.set(Calendar.MINUTE, binding.scheduleLaterLayout.timePicker.minute)
            } else {
                cal.set(Calendar.MINUTE, binding.scheduleLaterLayout.timePicker.currentMinute)
            }
            if (binding.scheduleLaterLayout.tomorrowOption.isChecked) {
                // Adding to DAY_OF_YEAR lets Calendar roll over month and year ends.
                cal.add(Calendar.DAY_OF_YEAR, 1)
            }
            return cal.toTimestamp()
        } else {
            return -1L
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        /** Which dashboard filter chip stands for this sheet. */
        const val FILTER_ID = 5
    }

    interface DeliveryChoiceListener {
        fun onDeliveryChoiceSelected(
            fragment: BaseBottomSheetFragment,
            deliveryChoice: String,
            scheduleTimeMillis: Long
        )
    }
}
