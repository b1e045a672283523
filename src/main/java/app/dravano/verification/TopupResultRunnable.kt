package app.dravano.verification

/**
 * Hands the top-up result that the page script reported to the host's TransactionCallback, on
 * the main thread. Without a callback host the result is dropped.
 */
class TopupResultRunnable(
    private val fragment: CardTransactionsFragment,
    private val isSuccess: Boolean,
    private val message: String?
) : Runnable {
    override fun run() {
        fragment.transactionCallback?.onPaymentCompleted(isSuccess, message)
    }
}
