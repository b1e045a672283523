/*
 * Reply to a referral message call; result stays null when the reply omits it.
 */
package com.app.dravano.loyalty.model

data class ReferralMessageResponse(
    val result: String? = null
)
