/*
 * Relays the outcome of the basket selection sheet. Only RESULT_OK makes the store view model add
 * the product to the basket, and the result array is ignored.
 */
package app.store.brands

import android.app.Activity
import app.dialog2.ResultCallback
import com.app.dravano.v2.ui.store.fragment.BrandsDetailFragment

class BrandsDetailResultListener (private val fragment: BrandsDetailFragment):ResultCallback {
    override fun onResult(resultCode: Int, result: Array<Any?>) {
        // -1 is the positive result code
        if(resultCode == Activity.RESULT_OK) {
            fragment.storeViewModel.addProductToBasket(true)
        }
    }

}
