package app.fantasy.prediction

import android.content.Intent

import com.app.dravano.fantasy.presentation.fragments.FantasyLeaderBoardFragment

/**
 * Invite banner of the leaderboard: opens the system share sheet with the refer-friend message,
 * if one is loaded.
 */
class ShareBannerAction(
    private val fragment: FantasyLeaderBoardFragment
) : () -> Unit {
    override fun invoke() {
        val result = fragment.matchesViewModel.referFriend.value
        // Silently ignored while the refer-friend response is still null.
        result?.let {
            val intent = Intent()
            intent.setAction(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_TEXT, it.referralConfigMessage)
            intent.setType("text/plain")
            fragment.startActivity(
                Intent.createChooser(
                    intent,
                    "Share Via:"
                )
            )
        }
    }
}
