/*
 * Shares the current referral message as plain text through the system chooser; nothing happens
 * while the view model's referFriend value is null.
 */
package app.fantasy.prediction

import android.content.Intent
import com.app.dravano.fantasy.presentation.fragments.FantasyLeaderBoardFragment

internal class ShareReferralLambda(private val fragment: FantasyLeaderBoardFragment) : () -> Unit {
  override fun invoke() {
    val model = fragment.matchesViewModel.referFriend.value
    if (model != null) {
      val shareIntent: Intent = Intent()
      // The action string and extra key are the values of Intent.ACTION_SEND and
      // Intent.EXTRA_TEXT.
      shareIntent.setAction("android.intent.action.SEND")
      shareIntent.putExtra("android.intent.extra.TEXT", model.referralConfigMessage)
      shareIntent.setType("text/plain")
      fragment.startActivity(Intent.createChooser(shareIntent, "Share Via:"))
    }
  }
}
