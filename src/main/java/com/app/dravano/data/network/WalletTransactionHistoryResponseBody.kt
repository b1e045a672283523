/*
 * Holds one page of wallet transactions; count defaults to the list size, page links to null.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.WalletTransactionHistory

data class WalletTransactionHistoryResponseBody (
    val results : List<WalletTransactionHistory>,
    val count : Int = results.size,
    val next : Int? = null,
    val previous : Int? = null
)
