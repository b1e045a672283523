/*
 * Parcelable holder pairing an order number with VipClaimReward winnings and optional
 * OrderReferralData.
 */
package com.app.dravano.v2.models.refer

import android.os.Parcelable
import com.app.dravano.pelviren.data.model.common.VipClaimReward
import kotlinx.parcelize.Parcelize

/**
 * winnings defaults to an empty list and referralData to null, so only orderNumber is required.
 */
@Parcelize
data class NoScratchAndWinWrapper(
    val orderNumber: String,
    val winnings: List<VipClaimReward> = listOf(),
    val referralData: OrderReferralData? = null
) : Parcelable
