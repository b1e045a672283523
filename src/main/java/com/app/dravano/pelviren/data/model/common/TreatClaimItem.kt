/*
 * Holds one claimable treat entry: an id, an optional listing and title, a type defaulting to 1,
 * and a mutable expiry.
 */
package com.app.dravano.pelviren.data.model.common

import com.app.dravano.pelviren.data.model.response.TreatListing

data class TreatClaimItem(
        val id: Int = 0,
        val item: TreatListing? = null,
        val title: String? = null,
        val type: Int = 1,
        var expiry: Double? = null
)
