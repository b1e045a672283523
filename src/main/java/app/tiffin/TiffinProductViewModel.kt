/*
 * Holds the selection state for one tiffin product and acts as the SubProductCallback for its item
 * rows. Mode 2 tracks a single chosen option, while mode 1 collects picked items and checks their
 * total quantity against the product's minimum. Each change notifies the ProductCallback,
 * recomputes isRequirementMet and posts LiveData flags for the UI. formatDeliveryDate may start an
 * OrderCountdownTimer, and onCleared cancels it.
 */
package app.tiffin

import android.text.format.DateUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callback.CalendarUtils
import app.dates.DateFormatUtils
import app.tiffin.callbacks.ProductCallback
import app.listeners.SubProductCallback
import com.app.dravano.v2.models.tiffin.TiffinProduct
import java.text.SimpleDateFormat
import java.util.Locale

class TiffinProductViewModel(val product: TiffinProduct?, val selectionMode: Int, val selectionListener: ProductCallback?): ViewModel(), SubProductCallback {

    private var selectedOption: TiffinProduct? = null
    private var secondaryOption: TiffinProduct? = null
    /**
     * Items reported through addProduct, stored without repeats; in mode 1 their selectedQuantity
     * values are summed.
     */
    private val selectedProducts = ArrayList<TiffinProduct>()
    val dateLabel: MutableLiveData<String> = MutableLiveData()
    val optionSelected: MutableLiveData<Boolean> = MutableLiveData()
    val quantityChanged: MutableLiveData<Boolean> = MutableLiveData()
    val customSelectedFlag: MutableLiveData<Boolean> = MutableLiveData()
    val timerVisible: MutableLiveData<Boolean> = MutableLiveData()
    private var countdownTimer: OrderCountdownTimer? = null

    override fun selectOption(option: TiffinProduct, quantity: Int) {
        // Only one option stays selected, so the previous one is reset before the new one takes
        // its place.
        selectedOption?.let {
            it.isSelected = false
            it.selectedQuantity = 0
            it.isCustomItemSelected.value = false
        }
        selectedOption = option
        option.isSelected = true
        option.selectedQuantity = quantity
        selectedOption?.isCustomItemSelected?.value = true
        optionSelected.postValue(true)
        selectionListener?.onSelectionChanged()
        // Runs before quantityChanged is posted, so observers reading the product see the updated
        // isRequirementMet.
        updateRequirement()
        quantityChanged.postValue(true)
    }

    override fun getSelectedOption(): TiffinProduct? {
        return selectedOption
    }

    override fun toggleSecondaryOption(option: TiffinProduct) {
        // Works as a toggle: when an option is already stored, the call clears it whatever option
        // is passed in.
        if (secondaryOption != null) {
            secondaryOption?.isSelected = false
            secondaryOption?.selectedQuantity = 0
            secondaryOption = null
        } else {
            secondaryOption = option
        }
        selectionListener?.onSelectionChanged()
    }

    override fun getSecondaryOption(): TiffinProduct? {
        return secondaryOption
    }

    fun formatDeliveryDate(unixTime: Long?): String {
        if (selectionMode == 1) {
            // Show the countdown only within the last 15 minutes before today's start time
            val countdownTimestamp = (TiffinPlanViewModel.dailyStartTime ?: 0L) - System.currentTimeMillis() / 1000
            if (countdownTimestamp in 1..900 && DateUtils.isToday((unixTime ?: 0L) * 1000)) {
                timerVisible.postValue(true)
                // Cancelling the old timer first keeps repeated calls from running two countdowns
                // that write to the same label.
                countdownTimer?.cancel()
                countdownTimer = OrderCountdownTimer(this, countdownTimestamp * 1000)
                countdownTimer?.start()
            } else {
                timerVisible.postValue(false)
            }
        }
        val tiffinDateFormat = SimpleDateFormat("MMMM dd", Locale.ENGLISH)
        return DateFormatUtils.format(CalendarUtils.createCalendar("getInstance()", unixTime ?: 0L, "<this>"), tiffinDateFormat, "tiffinDateFormat.format(this.time)")
    }

    fun updateRequirement() {
        // Mode 2 needs a single chosen option; mode 1 needs enough total quantity
        if (selectionMode == 2) {
            product?.isRequirementMet = selectedOption != null
        } else if (selectionMode == 1) {
            val totalQuantity = selectedProducts.sumOf { it.selectedQuantity }
            product?.selectedQuantity = totalQuantity
            // A null minQuantity counts as 0. For example, minQuantity 3 with items of quantity 1
            // and 2 gives a total of 3, which meets the requirement.
            product?.isRequirementMet = totalQuantity >= (product?.minQuantity ?: 0)
        }
    }

    
    override fun setPrimaryOption(option: TiffinProduct) {
        when (selectionMode) {
            // Any mode other than 1 or 2 ignores the option.
            1 -> secondaryOption = option
            2 -> selectedOption = option
        }
    }

    override fun addProduct(option: TiffinProduct) {
        if (!selectedProducts.contains(option)) {
            selectedProducts.add(option)
        }
        for (selected in selectedProducts) {
            selected.price
            selected.selectedQuantity
        }
        selectionListener?.onSelectionChanged()
        updateRequirement()
        quantityChanged.postValue(true)
    }

    /**
     * Stops the countdown so it no longer posts into this ViewModel's LiveData after the ViewModel
     * is cleared.
     */
    override fun onCleared() {
        countdownTimer?.cancel()
        countdownTimer = null
        super.onCleared()
    }
}
