/*
 * Passes toolbar and header navigation clicks on. CHANGE_RESTAURANT asks the fragment to open the
 * partner page, while COMMON_BRANCHES, or any other action, sets a one-shot
 * NAVIGATE_TO_COMMON_BRANCHES event with a null payload on the view model.
 */
package app.menu

import android.view.View
import app.viewmodel2.SingleEvent

class NavigationClickListener(private val fragment: RestaurantPageFragment, private val action: Action): View.OnClickListener {
    enum class Action {
        CHANGE_RESTAURANT,
        COMMON_BRANCHES
    }

    override fun onClick(v: View?) {
        when(action) {
            Action.CHANGE_RESTAURANT -> {
                fragment.openPartnerPage()
            }
            else -> {
                fragment.partnerState.navigationEvent.setValue(
                    SingleEvent(
                        "NAVIGATE_TO_COMMON_BRANCHES",
                        null
                    )
                )
            }
        }
    }
}
