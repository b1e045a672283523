/*
 * Holds popup title, jackpot, daily prize, waiting text and start time, mapped from JSON keys by
 * Gson.
 */
package com.app.dravano.v2.models.homeScreen

import com.google.gson.annotations.SerializedName

/**
 * Only waitingText has no default, so Kotlin callers must always supply it.
 */
data class DravanoPopInfo(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("jackpot")
    val jackPot: Long = 0,
    @SerializedName("dailyPrize")
    val dailyPrize: Long = 0,
    @SerializedName("quizWaitingText")
    val waitingText: String,
    @SerializedName("startTime")
    val startTime: Long = 0
)
