/*
 * Holds the integer "promised_time" value from JSON, defaulting to 0.
 */
package com.app.dravano.v2.models.order

import com.google.gson.annotations.SerializedName

data class PromiseTime(@SerializedName("promised_time") val promiseTime: Int = 0)
