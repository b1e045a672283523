/*
 * Maps one year of referral contest dates: a year string plus its month entries, both nullable.
 */
package com.app.dravano.pelviren.data.model.common

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ReferralContestDatesResponse(

    @SerializedName("year")
    val year: String? = null,

    @SerializedName("months")
    val months: ArrayList<ReferralContestMonths>? = null

)
