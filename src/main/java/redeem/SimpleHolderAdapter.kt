package redeem

/**
 * Holds the listener that receives the reward of each revealed scratch card (the shared
 * observer passes the ScratchResult's reward on to it).
 */
class SimpleHolderAdapter(val listener: RewardListener) {

    fun interface RewardListener {
        fun onRewardSelected(reward: String?)
    }
}
