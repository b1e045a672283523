/*
 * Record of one API call for logging: its URL, plus an optional request code and error text.
 */
package com.app.dravano.utils

data class ApiLogging(
    val apiUrl: String,
    val requestCode: Int? = null,
    val error: String? = null
)
