/*
 * Forwards a view and message to the fragment's onIconClicked to show a tooltip.
 */
package app.referral

import android.view.View

class IconClickReference(private val binding: AnnualContestFragment) : Function2<View, String, Unit> {
    override fun invoke(view: View, message: String) {
        binding.onIconClicked(view, message)
    }
}
