package com.app.dravano.v2.models.jazzCash

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The mobile wallet number entered for a JazzCash payment, prefix included; returned to checkout
 * in the result intent and sent with the order as "mwallet".
 */
@Parcelize
data class JazzCashRequestInfo(
    @SerializedName("phone_number")
    val phoneNumber: String = ""
) : Parcelable
