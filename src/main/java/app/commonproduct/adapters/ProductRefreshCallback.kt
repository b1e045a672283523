/*
 * Refreshes the product fragment, passing true to refreshProduct, when a dialog result arrives
 * with request code Activity.RESULT_OK; any other code is ignored.
 */
package app.commonproduct.adapters

import android.app.Activity
import app.dialog2.ResultCallback
import com.app.dravano.v2.ui.commonProduct.CommonProductItemFragment

class ProductRefreshCallback(private val fragment: CommonProductItemFragment) : ResultCallback {
    override fun onResult(
        requestCode: Int,
        result: Array<out Any?>
    ) {
       if(requestCode==Activity.RESULT_OK){
           fragment.refreshProduct(true)
       }
    }
}
