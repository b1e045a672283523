/*
 * Generic envelope pairing a success flag with an optional message and payload.
 */
package com.app.dravano.data.network

data class NetworkResponse<T>(
    val success: Boolean,
    val message: String? = null,
    val data: T? = null
)
