/*
 * Reloads the category fragment's cart, passing true, only on RESULT_OK; any other code and the
 * result array are ignored.
 */
package app.store.brands

import android.app.Activity
import app.dialog2.ResultCallback
import com.app.dravano.v2.ui.store.fragment.CMartCategoryFragment

class FragmentResultCallback(val fragment: CMartCategoryFragment) : ResultCallback {

    override fun onResult(resultCode: Int, result: Array<Any>) {
        if (resultCode == Activity.RESULT_OK) {
            fragment.partnerState.refreshCart(true)
        }
    }
}
