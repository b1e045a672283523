/*
 * Click handler whose mode picks the action: 0 reloads plans with false, and any other mode posts
 * a NAVIGATE_TO_HOME navigation event.
 */
package app.xoom.checkout

import android.view.View
import app.viewmodel2.SingleEvent as Event

class ActionClickListener(val owner: XoomPlansFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> owner.viewModel.reloadPlans(false)
            else -> owner.viewModel.navigationEvent.value = Event("NAVIGATE_TO_HOME", null)
        }
    }
}
