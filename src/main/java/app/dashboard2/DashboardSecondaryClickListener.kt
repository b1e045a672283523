/*
 * Maps a click to a view-model action by mode: 0 sort, 1 clear filters, any other value back.
 */
package app.dashboard2

import android.view.View

class DashboardSecondaryClickListener(val fragment: DashboardFoodFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when(mode) {
            0 -> fragment.viewModel.onSortClicked()
            1 -> fragment.viewModel.onClearFiltersClicked()
            else -> fragment.viewModel.onBackClicked()
        }
    }
}
