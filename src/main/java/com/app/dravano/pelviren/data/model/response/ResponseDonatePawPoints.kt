/*
 * Holds a title and a description read from the desc key, plus a mutable ApiStatus type that
 * starts as SUCCESS.
 */
package com.app.dravano.pelviren.data.model.response

import com.app.dravano.milkVertical.data.network.ApiStatus
import com.google.gson.annotations.SerializedName

class ResponseDonatePawPoints(
    val title: String? = null,
    @SerializedName("desc") val description: String? = null,
    var type: ApiStatus? = ApiStatus.SUCCESS
)
