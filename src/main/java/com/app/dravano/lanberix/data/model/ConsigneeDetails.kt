/*
 * Holds a consignee's contact and address fields as read by Gson, and @Parcelize generates the
 * Parcelable code so an instance can be passed in an Intent or Bundle.
 */
package com.app.dravano.lanberix.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsigneeDetails(
    @SerializedName("name")
    val name: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("phone")
    val phone: String
) : Parcelable
