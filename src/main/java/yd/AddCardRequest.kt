/*
 * Gson request body carrying a card token and a gateway, which defaults to "checkout".
 */
package yd

import com.google.gson.annotations.SerializedName

data class AddCardRequest(
    @SerializedName("token")
    private val token: String? = null,
    @SerializedName("gateway")
    private val gateway: String? = "checkout"
)
