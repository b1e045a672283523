/*
 * Share callback that reads the refer-friend value from the fragment's view model and, when
 * present, launches a chooser for a plain-text ACTION_SEND intent carrying its referral message.
 */
package app.fantasy.prediction

import android.content.Intent

import com.app.dravano.fantasy.presentation.fragments.FantasyMainFragment

/**
 * Opens the system share sheet with the refer-friend message, if one is loaded.
 */
class InviteFriendAction(
    private val fragment: FantasyMainFragment
) : () -> Unit {
    override fun invoke() {
        val result = fragment.matchesViewModel.referFriend.value
        // A null value means nothing is loaded yet, so the tap does nothing.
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
