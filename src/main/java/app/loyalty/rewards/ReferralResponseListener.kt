package app.loyalty.rewards

/**
 * Implemented by the referral earnings screen, which hosts the referrals and earnings tabs; the
 * pages inside it report their counts through it.
 */
interface ReferralResponseListener {
    /** Shows count in the earnings tab title. */
    fun updateEarningsTabTitle(count: Int)

    /** Shows count in the referrals tab title. */
    fun updateReferralsTabTitle(count: Int)

    /** Shares the user's referral link (the referrals page got it from the server). */
    fun onShareLink(link: String)
}

/**
 * The name the tab pages (ReferralListFragment, StreakFragment) use for their parent's listener.
 */
typealias OnReferralResponseListener = ReferralResponseListener
