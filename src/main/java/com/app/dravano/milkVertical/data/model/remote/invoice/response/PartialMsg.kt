/*
 * Holds a title and message for a partial payment, read by Gson and Parcelable between screens.
 */
package com.app.dravano.milkVertical.data.model.remote.invoice.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PartialMsg(
    @SerializedName("title") val title: String?,
    @SerializedName("message") val message: String?
) : Parcelable
