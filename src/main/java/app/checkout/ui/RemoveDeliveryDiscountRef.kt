/*
 * Passes the Int argument, with the current delivery area id and basket id, to
 * PawPointsDiscountLambda launched on the view model's scope. Both ids are read from the LiveData
 * values at call time, and invoke returns without waiting for the launched work.
 */
package app.checkout.ui

import app.checkout.tasks.PawPointsDiscountLambda
import scopes.ViewModelScopes
import com.app.dravano.checkout.presentation.viewModel.CheckoutViewModel
import com.app.dravano.communication.models.Address
import com.app.dravano.v2.models.order.Basket
import kotlinx.coroutines.launch

class RemoveDeliveryDiscountRef(private val receiver: CheckoutViewModel) :
    (Int) -> Unit {
    override fun invoke(p1: Int) {
        val address: Address? = receiver.userUseCase.userRepository.addressLiveData.value
        val areaId: Int? = address?.areaId
        val basket: Basket? = receiver.cartRepository.basketLiveData.value
        val basketId: Long? = basket?.id
        // Nothing to remove until both the delivery area and the basket are known.
        if (areaId != null && basketId != null) {
            ViewModelScopes.of(receiver).launch(
                block = PawPointsDiscountLambda(receiver, areaId, basketId, p1)
            )
        }
    }
}
