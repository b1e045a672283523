/*
 * Click callback that refreshes the category screen through its partner state, ignoring the
 * clicked view.
 */
package app.store.brands

import android.view.View
import com.app.dravano.v2.ui.store.fragment.CMartCategoryFragment

class StoreClickListener(val fragment: CMartCategoryFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.partnerState.refreshScreen()
    }
}
