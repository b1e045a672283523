/*
 * Observer for CompetitionHistoryFragment that either turns a chosen month into a title and a
 * history load, or switches between the list and the empty state. It reads the fragment's binding,
 * so it may be fed only while the view exists, which registration with viewLifecycleOwner
 * provides.
 */
package app.competition.ui

import android.view.View
import androidx.lifecycle.Observer
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.common.CompetitionMonth
import competition.CompetitionHistoryLoader
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Type 0 handles the selected month, any other type the empty state flag.
class CompetitionObserver(
    private val fragment: CompetitionHistoryFragment,
    private val type: Int
) : Observer<Any?> {
    /**
     * Kept per observer, so a new month cancels the load launched for the previous one before
     * starting its own.
     */
    private var loadJob: Job? = null

    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                val CompetitionHistoryFragment = fragment
                // A null month is ignored, and the title and list stay as they are.
                val month = t as CompetitionMonth?
                month?.let {
                    CompetitionHistoryFragment.binding!!.titleText.text = "${it.name} ${CompetitionHistoryFragment.viewModel.currentYear()}"
                    val viewModel = CompetitionHistoryFragment.viewModel
                    loadJob?.cancel()
                    loadJob = viewModel.coroutineScope.launch {
                        CompetitionHistoryLoader(viewModel, it.startAt, it.endAt).load()
                    }
                }
            }

            else -> {
                // Throws if the flag is null; exactly one of the list group and the empty state is
                // visible.
                val isEmpty = t as Boolean
                val CompetitionHistoryFragment = fragment
                CompetitionHistoryFragment.binding!!.nonEmptyViewGroup.visibility = if (isEmpty) View.GONE else View.VISIBLE
                CompetitionHistoryFragment.binding!!.competitionHistoryEmptyState.root.visibility = if (isEmpty) View.VISIBLE else View.GONE
                CompetitionHistoryFragment.binding!!.competitionHistoryEmptyState.emptyTitle.text = CompetitionHistoryFragment.resources.getString(R.string.empty_title)
                CompetitionHistoryFragment.binding!!.competitionHistoryEmptyState.emptySubtitle.text = CompetitionHistoryFragment.resources.getString(R.string.empty_subtitle)
            }
        }
    }
}
