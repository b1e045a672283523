/*
 * Serves two buttons from one class. Action 0 dispatches the activity's back press, and any other
 * action value opens search through the fragment's partnerState.
 */
package app.store.ui

import android.view.View
import com.app.dravano.v2.ui.store.StorePageFragment

class StorePageClickListener(
    private val fragment: StorePageFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                fragment.partnerState.openSearch()
            }
        }
    }
}
