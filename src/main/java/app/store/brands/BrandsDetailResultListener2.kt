/*
 * Handles the result code of a dialog shown from the brands detail screen. -2 restores the stored
 * callback's quantity, and -1 confirms an add-to-basket that clears the basket first. Any other
 * code does nothing. The confirmation goes to the topmost product fragment when one is on top;
 * otherwise the store view model adds its stored item with its stored callback and quantity.
 */
package app.store.brands

import app.dialog2.ResultCallback
import com.app.dravano.v2.ui.commonProduct.CommonProductItemFragment
import com.app.dravano.v2.ui.store.fragment.BrandsDetailFragment

class BrandsDetailResultListener2(private val fragment: BrandsDetailFragment) : ResultCallback {
    override fun onResult(i: Int, result: Array<Any?>) {
        if (i != -2) {
            if (i == -1) {
                // lastOrNull returns null when the parent manager holds no fragments, which leads
                // to the view model branch.
                val first = fragment.parentFragmentManager.fragments.lastOrNull()
                if (first is CommonProductItemFragment) {
                    first.confirmAddToBasket(true)
                } else {
                    fragment.storeViewModel.apply {
                        pendingUpdate = true
                        addToBasket(
                            currentItem,
                            callback = currentCallback,
                            quantity = currentQuantity,
                            clearBasket = true,
                            itemId = "${currentItem?.id()}",
                            itemName = currentItem?.itemName() ?: "",
                            itemPrice = "${currentItem?.itemPrice()}"
                        )
                    }
                }
            }
        } else {
            // Pushes the view model's current quantity back to the stored callback; if no callback
            // is stored, nothing happens.
            fragment.storeViewModel.currentCallback?.let { it.updateQuantity(fragment.storeViewModel.currentQuantity) }
        }
    }
}
