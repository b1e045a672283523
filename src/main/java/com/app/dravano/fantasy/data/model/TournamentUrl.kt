/*
 * Holds the FAQ and how-it-works link strings, either of which may be null.
 */
package com.app.dravano.fantasy.data.model

import com.google.gson.annotations.SerializedName

data class TournamentUrl(
    @SerializedName("faq")
    val faq: String?=null,
    @SerializedName("how_it_works")
    val howItWorks: String?=null
)
