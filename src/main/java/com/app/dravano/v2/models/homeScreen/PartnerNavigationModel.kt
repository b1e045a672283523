/*
 * Carries area delivery and navigation flags, a vendor and a promised time, read by Gson.
 */
package com.app.dravano.v2.models.homeScreen

import com.app.dravano.v2.models.store.StorePartner
import com.google.gson.annotations.SerializedName

/**
 * The is_land key fills isNavigate; promisedTime alone is mutable and defaults to empty.
 */
data class PartnerNavigationModel(
    @SerializedName("delivery_in_area")
    val deliveryArea: Boolean = false,
    @SerializedName("is_land")
    val isNavigate: Boolean = false,
    @SerializedName("vendor")
    val partner: StorePartner? = null,
    @SerializedName("est_promised_time")
    var promisedTime: String? = ""
)
