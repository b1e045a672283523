/*
 * Click callback that opens search through the category fragment's partner state, ignoring the
 * clicked view.
 */
package app.store.brands

import android.view.View
import com.app.dravano.v2.ui.store.fragment.CMartCategoryFragment

class ViewActionListener(val fragment: CMartCategoryFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.partnerState.openSearch()
    }
}
