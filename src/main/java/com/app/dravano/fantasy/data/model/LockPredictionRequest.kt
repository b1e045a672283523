/*
 * Request body for locking a prediction, where field names are the JSON keys except for the two
 * annotated fields.
 */
package com.app.dravano.fantasy.data.model

import com.google.gson.annotations.SerializedName

/**
 * Unless the caller overrides them, the request sends currency_code "boost" and amount 100.
 */
data class LockPredictionRequest(
    val sm1: String,
    val sm2: String,
    val sm3: String,
    val sm4: String,
    val f1: String,
    val f2: String,
    val w: String,
    val tb: String,
    @SerializedName("change_prediction")
    val changePrediction: Boolean = false,
    @SerializedName("currency_code")
    val currencyCode: String = "boost",
    val amount: Int = 100
)
