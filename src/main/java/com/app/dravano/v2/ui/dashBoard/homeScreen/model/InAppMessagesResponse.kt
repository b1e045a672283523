/*
 * Holds one in-app message as Gson decodes it. The JSON key msg_type is read into msgType.
 */
package com.app.dravano.v2.ui.dashBoard.homeScreen.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so any field missing from the JSON keeps that default.
 */
data class InAppMessagesResponse(
    val id: Int = 0,
    @SerializedName("msg_type")
    val msgType: Int = 0,
    val image: String = "",
    val heading: String = "",
    val text: String = "",
    val active: Boolean = false,
    val deeplink: String? = null
)
