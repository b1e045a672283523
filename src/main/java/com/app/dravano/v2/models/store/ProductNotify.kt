/*
 * Request body holding one stock record id under the "stock_record_id" key.
 */
package com.app.dravano.v2.models.store

import com.google.gson.annotations.SerializedName

data class ProductNotify(
    @SerializedName("stock_record_id") val stockRecordId: Long
)
