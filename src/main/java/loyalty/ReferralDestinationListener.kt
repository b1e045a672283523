/*
 * Adjusts the referral toolbar each time the NavController changes destination. It sets the title,
 * shows or hides the end text with its label and click listener, and restores or removes the app
 * bar shadow. The shadow relies on state kept in the activity: the earnings branch stores the app
 * bar's outlineProvider there before clearing it, and every other branch puts that stored provider
 * back. Leaving earnings therefore brings the shadow back.
 */
package loyalty

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.app.dravano.R
import com.app.dravano.loyalty.ui.activity.ReferralActivity

class ReferralDestinationListener(
    private val activity: ReferralActivity
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val destinationId = destination.id
        val binding = activity.binding

        when (destinationId) {
            // referral home screen
            2131363718 -> {
                // Before earnings has been visited, activity.outlineProvider is null and the app
                // bar keeps whatever provider it has.
                activity.outlineProvider?.let { binding.appBar.outlineProvider = it }
                activity.postTitle(activity.getString(2131953164))
                val toolbarTextView = binding.toolbar.tvEnd
                toolbarTextView.setVisibility(android.view.View.VISIBLE)
                toolbarTextView.setText(activity.getString(R.string.s_help_v2))
                binding.toolbar.tvEnd.setOnClickListener(activity.onNavigateUpListener)
            }

            // earnings screen: the app bar shadow is saved and removed
            2131363717 -> {
                activity.outlineProvider = binding.appBar.outlineProvider
                binding.appBar.outlineProvider = null
                activity.postTitle(activity.getString(R.string.title_referral_earnings))
                // Only visibility changes, so the click listener set by another branch stays
                // attached while hidden.
                binding.toolbar.tvEnd.setVisibility(android.view.View.GONE)
            }

            // calculator screen
            2131363716 -> {
                activity.outlineProvider?.let { binding.appBar.outlineProvider = it }
                activity.postTitle(activity.getString(R.string.title_referral_calculator))
                binding.toolbar.tvEnd.setVisibility(android.view.View.GONE)
            }

            // referral chain screen
            2131363426 -> {
                activity.outlineProvider?.let { binding.appBar.outlineProvider = it }
                activity.postTitle(activity.getString(R.string.title_referral_chain))
                val toolbarTextView = binding.toolbar.tvEnd
                toolbarTextView.setVisibility(android.view.View.VISIBLE)
                toolbarTextView.setText(activity.getString(R.string.s_done))
                binding.toolbar.tvEnd.setOnClickListener(activity.onInfoClickListener)
            }

            else -> {
                // Unlisted destinations get the same title string as the home screen, with the end
                // text hidden.
                activity.outlineProvider?.let { binding.appBar.outlineProvider = it }
                activity.postTitle(activity.getString(2131953164))
                binding.toolbar.tvEnd.setVisibility(android.view.View.GONE)
            }
        }
    }
}
