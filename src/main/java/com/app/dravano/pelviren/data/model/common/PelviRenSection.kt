/*
 * Groups PelvirenLanding listing items under a title and view_mode, where both strings default to
 * empty while listing defaults to null.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

data class PelviRenSection(
    @SerializedName("listing")
    val listing: ArrayList<PelvirenLanding.PelviRenSectionListing>? = null,
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("view_mode")
    val viewMode: String? = ""
)
