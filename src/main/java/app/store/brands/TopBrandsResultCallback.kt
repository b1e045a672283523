/*
 * Refreshes the cart through the top brands view model when a dialog reports RESULT_OK; any other
 * result code is ignored.
 */
package app.store.brands

import android.app.Activity
import app.dialog2.ResultCallback
import com.app.dravano.v2.ui.store.fragment.TopBrandsFragment

class TopBrandsResultCallback(private val fragment: TopBrandsFragment) : ResultCallback {

    override fun onResult(resultCode: Int, data: Array<Any?>) {
        if (resultCode == Activity.RESULT_OK) {
            fragment.viewModel.refreshCart(true)
        }
    }
}
