/*
 * Describes one country as read by Gson from the code, dial_code, name and flag keys, plus an
 * isSelected flag that can change later.
 */
package com.app.dravano.onboarding.data.model

import com.google.gson.annotations.SerializedName

data class CountryItem(
    @SerializedName("code")
    val code: String,
    @SerializedName("dial_code")
    val dialCode: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("flag")
    val flag: String,
    var isSelected: Boolean = false,
)
