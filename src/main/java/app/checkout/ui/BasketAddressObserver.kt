/*
 * Refreshes the delivery-options address text in one of two modes chosen by type. Type 0 treats
 * the value as a Basket and refreshes unless self-pickup is selected. Any other type treats it as
 * an Address, stores it on the fragment and sets whether it can be edited before refreshing. Null
 * values do nothing in either mode.
 */
package app.checkout.ui

import androidx.lifecycle.Observer
import com.app.dravano.communication.models.Address
import com.app.dravano.v2.models.order.Basket

class BasketAddressObserver(val owner:DeliveryOptionsFragment, val type:Int) : Observer<Any?> {
    override fun onChanged(p0: Any?) {
        if(type == 0){
            val basket = p0 as Basket?
            if (basket != null && !owner.viewModel.isSelfPickup()) {
                owner.updateAddressText()
            }
        }
        else{
            val address = p0 as Address?
            if (address != null) {
                owner.address = address
                // The address stays editable unless the basket fixes it (charity Ramadan baskets).
                owner.setAddressEnabled(!owner.viewModel.isCharityRamadanBasket())
                owner.updateAddressText()
            }
        }
    }
}
