/*
 * Response type that pairs success and message with a ClaimRewardResponse payload.
 */
package com.app.dravano.data.network

import com.app.dravano.v2.models.ClaimRewardResponse

class CommonClaimRewardAndRedeemResponse(success: Boolean, message: String?, val data: ClaimRewardResponse) : APIResponse(success, message)
