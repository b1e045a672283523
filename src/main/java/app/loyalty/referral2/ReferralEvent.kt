package app.loyalty.referral2

/**
 * A referral share event carrying the link to share.
 */
data class ReferralEvent(val link: String)
