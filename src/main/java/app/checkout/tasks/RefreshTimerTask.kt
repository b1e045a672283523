package app.checkout.tasks

import com.app.dravano.checkout.presentation.viewModel.CheckoutViewModel
import java.util.TimerTask

/**
 * Scheduled when an order is placed: if the order call has not finished when it fires (the view
 * model cancels the timer on every result), the screen is told the order is still in progress.
 */
class RefreshTimerTask(private val viewModel: CheckoutViewModel) : TimerTask() {

    override fun run() {
        viewModel.orderInProgress.postValue(true)
    }
}
