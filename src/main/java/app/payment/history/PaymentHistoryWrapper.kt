/*
 * Pairs an optional transaction status with an optional history entry; both mutable.
 */
package app.payment.history

data class PaymentHistoryWrapper(var transactionStatus: String? = null, var paymentHistoryResponse: PaymentHistoryModel? = null)
