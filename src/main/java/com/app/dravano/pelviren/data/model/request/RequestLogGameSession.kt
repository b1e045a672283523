/*
 * Gson request body that sends an integer session status as "session_status".
 */
package com.app.dravano.pelviren.data.model.request

import com.google.gson.annotations.SerializedName

data class RequestLogGameSession(
    @SerializedName("session_status")
    val sessionStatus: Int
)
