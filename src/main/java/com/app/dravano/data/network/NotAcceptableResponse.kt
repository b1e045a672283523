/*
 * Wraps a list of NetworkErrorResponse entries as its only field.
 */
package com.app.dravano.data.network

data class NotAcceptableResponse(val data: ArrayList<NetworkErrorResponse>)
