/*
 * Reacts to the add-to-basket prompt: only Activity.RESULT_OK calls viewModel.addToCart(true), and
 * any other result code or result array is ignored.
 */
package app.festival2

import android.app.Activity
import app.dialog2.ResultCallback
import com.app.dravano.festival.ui.FestivalVerticalActivity

class FestivalBasketCallback(private val activity: FestivalVerticalActivity) : ResultCallback {
    override fun onResult(resultCode: Int, result: Array<Any?>) {
        if (resultCode == Activity.RESULT_OK) {
            activity.viewModel.addToCart(true)
        }
    }
}
