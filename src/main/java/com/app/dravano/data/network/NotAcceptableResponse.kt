package com.app.cheetay.data.network

/**
 * Wraps a list of error entries as data; the list may be empty.
 */
data class NotAcceptableResponse(val data: ArrayList<NetworkErrorResponse>)
