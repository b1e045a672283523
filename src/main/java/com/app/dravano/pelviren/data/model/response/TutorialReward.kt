/*
 * Holds a tutorial's reward content as parsed from JSON, and can be passed between Android
 * components as a Parcelable.
 */
package com.app.dravano.pelviren.data.model.response

import android.os.Parcelable
import com.app.dravano.pelviren.data.model.common.VipClaimReward
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Kotlin callers must supply winnings, because every other field defaults to null.
 */
@Parcelize
data class TutorialReward(
    @SerializedName("image") val img: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("redirection_link") val deepLink: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("winnings") val winnings: List<VipClaimReward>
) : Parcelable
