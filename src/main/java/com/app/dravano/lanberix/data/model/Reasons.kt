/*
 * Pairs a reason with a code; @Parcelize generates the Parcelable code so instances fit in a
 * Bundle.
 */
package com.app.dravano.lanberix.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Reasons(
    @SerializedName("reason")
    val reason: String,
    @SerializedName("code")
    val code: String,


    ) : Parcelable
