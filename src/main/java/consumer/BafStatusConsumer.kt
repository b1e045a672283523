package consumer

import app.dravano.verification.BafPaymentFragment
import com.app.dravano.application.Constants
import com.app.dravano.data.network.BAFTransStatus
import io.reactivex.functions.Consumer

/**
 * Receives the BAF transaction status from the polling stream. A status means the transaction has
 * reached the bank's verification step, so polling stops and the fragment's input form is shown
 * (the loading state ends). What each status value would change beyond that can't be told from
 * the callers.
 */
class BafStatusConsumer(private val fragment: BafPaymentFragment) : Consumer<BAFTransStatus> {

    override fun accept(status: BAFTransStatus) {
        fragment.cancelPolling()
        fragment.viewModel.loadState.postValue(Constants.LoadingState.SUCCESS)
    }
}
