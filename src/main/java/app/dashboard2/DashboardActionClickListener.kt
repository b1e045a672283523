/*
 * Maps a click to a view-model action chosen by mode: 0 search, 1 posts true to showFilterSheet, 2
 * location, any other value cart.
 */
package app.dashboard2

import android.view.View

class DashboardActionClickListener(val fragment: DashboardFoodFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when(mode) {
            0 -> fragment.viewModel.onSearchClicked()
            1 -> fragment.viewModel.showFilterSheet.postValue(true)
            2 -> fragment.viewModel.onLocationClicked()
            else -> fragment.viewModel.onCartClicked()
        }
    }
}
