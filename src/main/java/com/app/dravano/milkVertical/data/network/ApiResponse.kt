/*
 * Generic envelope pairing a status flag and optional message with optional data.
 */
package com.app.dravano.milkVertical.data.network

class ApiResponse<T>(val status: Boolean, val message: String?, val data: T? = null)
