/*
 * Carries a page of wallet transaction history under APIResponse's status fields.
 */
package com.app.dravano.data.network

class WalletTransactionHistoryResponse(
    success: Boolean,
    message: String?,
    val data: WalletTransactionHistoryResponseBody
) : APIResponse(success, message)
