/*
 * Click handler for CompetitionHistoryFragment, picking its action from the type given at
 * construction.
 */
package app.competition.ui

import android.view.View
import competition.CompetitionHistoryLoader
import kotlinx.coroutines.launch

// Type 0 opens the month picker, any other type reloads the history.
class HistoryClickListener(private val fragment: CompetitionHistoryFragment, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val CompetitionHistoryFragment = fragment
                // Shown through the child fragment manager with no tag, so the sheet belongs to
                // this fragment.
                CompetitionDatesFragment()
                    .show(CompetitionHistoryFragment.childFragmentManager, null)
            }

            else -> {
                val viewModel = fragment.viewModel
                // Null bounds request the history with no date range.
                viewModel.coroutineScope.launch { CompetitionHistoryLoader(viewModel, null, null).load() }
            }
        }
    }
}
