/*
 * Nullable form of TermsAndCondition that reads the same three JSON keys.
 */
package com.app.dravano.fantasy.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, which also gives the class a no-argument constructor.
 */
data class TermsAndConditions(@SerializedName("title") val title : String? = null,
                              @SerializedName("description") val description : String? = null,
                              @SerializedName("deeplink") val deeplink : String? = null)
