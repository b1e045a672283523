/*
 * Maps the id and session_status string of a game session response.
 */
package com.app.dravano.pelviren.data.model.response

import com.google.gson.annotations.SerializedName

data class ResponseLogGameSession(
    @SerializedName("id") val id: Int,
    @SerializedName("session_status") val sessionStatus: String
)
