package app.checkout.ui

import androidx.lifecycle.viewModelScope

import com.app.dravano.checkout.presentation.viewModel.CheckoutViewModel

import app.checkout.tasks.PawPointsDiscountTask
import kotlinx.coroutines.launch

/**
 * Selects a delivery discount for the area of the current address
 * and the current basket.
 */
class LoadInitialDataCoroutine(
    private val receiver: CheckoutViewModel
) : Function1<Int, Unit> {
    /**
     * Nothing is launched unless both the address area and the basket id are non-null. Running in
     * viewModelScope ties the task to the view model's lifetime.
     */
    override fun invoke(discountId: Int) {
        // Launch only when both an area and a basket are known
        receiver.userUseCase.userRepository.addressLiveData.value?.areaId?.let { areaId ->
            receiver.cartRepository.basket.value?.id?.let { basketId ->
                receiver.viewModelScope.launch(
                    block = { PawPointsDiscountTask(receiver, areaId, basketId, discountId).run() }
                )
            }
        }
    }
}
