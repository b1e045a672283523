/*
 * Handles a dialog result code for the basket change that the search screen keeps pending in
 * partnerState. Code -2 reapplies the current quantity through the stored callback. Code -1 sends
 * a basket update for the current item with resetBasket set. Other codes and the result array are
 * ignored.
 */
package app.store.ui

import app.dialog2.ResultCallback
import com.app.dravano.v2.ui.store.StoreSearchFragment

class SearchResultCallback(private val fragment: StoreSearchFragment) : ResultCallback {
    override fun onResult(code: Int, result: Array<out Any>) {
        when (code) {
            -2 -> {
                // Nothing happens when no callback is stored.
                fragment.partnerState.currentCallback?.run {
                    updateQuantity(
                        fragment.partnerState.currentQuantity,
                    )
                }
            }

            -1 -> {
                fragment.partnerState.apply {
                    val item = currentItem
                    // With no current item, id and price become the text "null", because toString
                    // and String.valueOf render null that way, while the name falls back to empty.
                    val id = item?.id().toString()
                    val itemName = item?.itemName() ?: ""
                    val price = java.lang.String.valueOf(item?.itemPrice())
                    updateBasket(
                        item,
                        callback = currentCallback,
                        quantity = currentQuantity,
                        resetBasket = true,
                        id = id,
                        name = itemName,
                        price = price,
                    )
                }

            }
        }
    }
}
