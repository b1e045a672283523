package app.gift.listing

import app.callback.getCalendarInstance
import com.app.dravano.application.Constants
import extensions.withTimeStamp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.checkout.tasks.BasketUpdater
import java.text.SimpleDateFormat
import java.util.Locale

class UpdateDeliveryTimeRef(private val owner : DeliveryDateDialog) : (Int) -> Unit {
    override fun invoke(deliveryTime: Int) {
        val vm = owner.sharedViewModel
        // With no selected date, the basket update receives an empty date string. The date is in
        // epoch seconds (the slots' start_date, the picker's timestamp), the calendar takes millis.
        val date = owner.selectedDateMillis?.let { it * 1000L }?.getCalendarInstance()?.run {
            // Locale.ENGLISH keeps the formatted date the same whatever the device locale.
            withTimeStamp(SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH))
        } ?: ""

        vm.loadingState.postValue(Constants.LoadingState.LOADING)
        vm.run {
            
            // With no basket nothing is sent; the dialog closes either way.
            vm.cartRepository.basket.value?.also { b ->
                viewModelScope.launch { BasketUpdater(this@run, b, deliveryTime, date).update() }
            }
        }
        owner.dismiss()
    }

}
