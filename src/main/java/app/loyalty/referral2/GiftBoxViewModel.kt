package app.loyalty.referral2

/**
 * The wallet's claimable counters: order rewards and streak rewards still to claim. The loyalty
 * view model posts a new one after each claim and after each load.
 */
data class GiftBoxViewModel(
    val orderCount: Int,
    val streakCount: Int
)
