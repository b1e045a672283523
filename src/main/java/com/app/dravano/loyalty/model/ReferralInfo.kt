/*
 * Holds the text, image reference and description lines for a referral screen.
 */
package com.app.dravano.loyalty.model

data class ReferralInfo(
    val title: String,
    val note: String,
    val image: String,
    val desc: List<String>
)
