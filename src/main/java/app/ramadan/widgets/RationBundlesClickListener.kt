/*
 * Click handler for the ration bundles screen, chosen by kind: 0 posts a custom box navigation
 * event, and any other kind calls openCustomBox on the view model.
 */
package app.ramadan.widgets

import android.view.View
import app.viewmodel2.SingleEvent
import com.app.dravano.v2.ui.ramadan.fragment.RationBundlesFragment

class RationBundlesClickListener(private val fragment: RationBundlesFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                fragment.viewModel.navigationEvent.setValue(SingleEvent("NAVIGATE_TO_CUSTOM_BOX_SCREEN", null))
            }
            else -> {
                fragment.viewModel.openCustomBox()
            }
        }
    }
}
