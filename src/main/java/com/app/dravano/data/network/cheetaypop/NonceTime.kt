/*
 * Holds a nonce as epoch milliseconds read from a UTC calendar; each instance built without a
 * value takes the current time.
 */
package com.app.dravano.data.network.cheetaypop

import com.google.gson.annotations.SerializedName

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

data class NonceTime (
    @SerializedName("nonce") val nonce:Long =
        Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.ENGLISH).timeInMillis
    )
