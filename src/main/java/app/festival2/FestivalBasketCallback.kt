package app.festival2

import app.dialog2.ResultCallback
import com.app.dravano.festival.ui.FestivalVerticalActivity

class FestivalBasketCallback(private val activity: FestivalVerticalActivity) : ResultCallback {
    override fun onResult(resultCode: Int, result: Array<Any?>) {
        // Only -1 (Activity.RESULT_OK) retries addToCart; other codes do nothing.
        if (resultCode == -1) {
            val viewModel = activity.viewModel
            viewModel.addToCart(true)
        }
    }
}
