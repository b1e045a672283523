/*
 * Gson-mapped pair of an optional id and a claimed flag that defaults to false.
 */
package com.app.dravano.v2.models.commonProduct

import com.google.gson.annotations.SerializedName

data class CheetahInfo(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("is_claimed")
    var isCheetahClaimed: Boolean = false
)
