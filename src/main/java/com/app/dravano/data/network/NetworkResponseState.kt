/*
 * Result holder with success and status flags, optional message, payload, error details and code.
 */
package com.app.dravano.data.network

data class NetworkResponseState<T>(
    val isSuccessful: Boolean,
    val status: Boolean,
    val message: String? = null,
    val data: T? = null,
    val errorData: NetworkErrorResponse? = null,
    val code: Int? = null
)
