/*
 * Handles a dialog result code for the store page's pending basket change in partnerState. Code -2
 * reapplies the current quantity through the stored callback. Code -1 marks an update as pending
 * and then sends a basket update for the current item with resetBasket set. Other codes are
 * ignored.
 */
package app.store.ui

import app.dialog2.ResultCallback
import com.app.dravano.v2.ui.store.StorePageFragment

class StoreResultCallback(private val fragment: StorePageFragment) : ResultCallback {
    override fun onResult(code: Int, result: Array<out Any>) {
        when (code) {
            -2 -> {
                fragment.partnerState.currentCallback?.run {
                    updateQuantity(
                        fragment.partnerState.currentQuantity,
                    )
                }
            }

            -1 -> {
                fragment.partnerState.apply {
                    // The flag is raised before updateBasket is called, so it is already set while
                    // the update runs.
                    pendingUpdate = true
                    val item = currentItem
                    // A null current item yields id and price text "null" and an empty name, which
                    // are still sent to updateBasket.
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
