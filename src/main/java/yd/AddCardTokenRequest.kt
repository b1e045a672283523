/*
 * Gson request body holding one required id field, serialized as id.
 */
package yd

import com.google.gson.annotations.SerializedName

data class AddCardTokenRequest(
    @SerializedName("id")
    private val id:String
)
