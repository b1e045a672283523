/*
 * Gson model of a landing payload with an optional VIP section, a list of sections and
 * how-it-works entries. Its nested listing type can also be passed as a Parcelable.
 */
package com.app.dravano.pelviren.data.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class PelvirenLanding(
    @SerializedName("vip_level_section") val vipSection: VipSection? = null,
    @SerializedName("sections") val sections: List<PelviRenSection>? = null,
    @SerializedName("how_it_works_section")
    val howItWorks: ArrayList<PelviRenHowItWork?>? = null,
) {
    @Parcelize
    data class PelviRenSectionListing(
        @SerializedName("coming_soon") val comingSoon: Boolean,
        @SerializedName("cover") val cover: String? = "",
        @SerializedName("description") val description: String? = "",
        @SerializedName("icon") val icon: String? = "",
        @SerializedName("title") val title: String? = "",
        @SerializedName("type") val type: String? = "",
        @SerializedName("is_new") val isNew: Boolean? = false,
        @SerializedName("web_page_url") val webPageUrl: String? = null,
        @SerializedName("contest_slug") val contestSlug: String? = "",
    ) : Parcelable
}
