/*
 * Maps a contest month's name and id from JSON; both are nullable.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

class ReferralContestMonths(

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("id")
    val id: Int? = null

)
