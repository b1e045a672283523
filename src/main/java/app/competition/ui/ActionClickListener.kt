/*
 * Click handler for CompetitionFragment, whose type, fixed at construction, selects the action run
 * on each click. The reload runs in the view model's coroutine scope, and types 1 and 2 both
 * finish the host activity.
 */
package app.competition.ui

import android.view.View
import competition.CompetitionListLoader
import kotlinx.coroutines.launch

// Type 0 reloads the competition list, any other type closes the screen.
class ActionClickListener(private val fragment: CompetitionFragment, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val CompetitionFragment = fragment
                val viewModel = CompetitionFragment.viewModel
                // The loader runs asynchronously, so onClick returns before the list is reloaded.
                viewModel.coroutineScope.launch { CompetitionListLoader(viewModel).load() }
            }
            1 -> {
                val CompetitionFragment = fragment
                CompetitionFragment.requireActivity().finish()
            }
            else -> {
                fragment.requireActivity().finish()
            }
        }
    }
}
