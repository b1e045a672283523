/*
 * Wraps a NetworkResponse<T> with redirect details; redirect defaults to true, and url and html
 * are optional.
 */
package com.app.dravano.data.network

data class NetworkRedirectResponse<T>(
    val redirect: Boolean = true,
    val url: String? = null,
    val html: String? = null,
    val response: NetworkResponse<T>
)
