/*
 * Observes two LiveData of LoyaltyClaimFragment's view model, choosing the action by type. Type 0
 * reacts to any non-null loyalty response by posting a NAVIGATE_TO_LOYALTY_DETAIL event. Any other
 * type reads the value as remaining milliseconds: at zero it opens home, and otherwise it writes a
 * padded minutes and seconds countdown into the footer.
 */
package app.loyalty.referral2

import androidx.lifecycle.Observer
import app.binding.view.AppNavigator
import app.viewmodel2.SingleEvent
import com.app.dravano.R
import java.util.concurrent.TimeUnit

class CountdownObserver(private val fragment: LoyaltyClaimFragment, val type: Int) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        when(type) {
            0 -> {
                it?.let {
                    fragment.viewModel.navigationEvent.value = SingleEvent("NAVIGATE_TO_LOYALTY_DETAIL", null)
                }
            }
            else -> {
                it?.let {
                    // A value that is not a Long throws ClassCastException here, so type 1 must
                    // only be paired with the countdown LiveData.
                    it as Long
                    if (it == 0L) {
                        // The shared AppNavigator is created and stored on first use if none
                        // exists yet.
                        var navigator = AppNavigator.instance
                        if (navigator == null) {
                            navigator = AppNavigator()
                            AppNavigator.instance = navigator
                        }
                        navigator.openHome(fragment.requireContext())
                    } else {
                        // For example, 125000 ms gives 2 minutes and 125 % 60 = 5 seconds, shown
                        // as 02 and 05. Minutes are not capped, so 3700000 ms shows 61.
                        val seconds = TimeUnit.MILLISECONDS.toSeconds(it) % 60
                        val minutes = TimeUnit.MILLISECONDS.toMinutes(it)
                        fragment.mBinding.footerView.text = fragment.getString(R.string.loyalty_count_down, minutes.toString().padStart(2, '0'), seconds.toString().padStart(2, '0'))
                    }
                }
            }
        }
    }
}
