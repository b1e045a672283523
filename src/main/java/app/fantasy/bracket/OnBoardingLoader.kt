/*
 * Loads the fantasy onboarding list for one match and stores it in the view model's
 * onBoardingItems state. The repository flow passes through mapErrors with an empty handler, and a
 * collector writes each emission; load suspends until the flow completes.
 */
package app.fantasy.bracket

import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.fantasy.data.model.FantasyOnBoarding
import com.app.dravano.fantasy.presentation.viewmodels.MatchesViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import app.ui.mapErrors

class OnBoardingLoader(
    private val viewModel: MatchesViewModel,
    private val matchId: String
) {
    suspend fun load() {
        val repo = viewModel.onBoardingRepository
        // the start hook does nothing
        val flow = repo.getFantasyOnBoarding(matchId).onStart { }
        flow.mapErrors(ErrorIgnorer).collect(StateCollector(viewModel))
    }

    /**
     * Handler given to mapErrors; its body is empty, so the response and throwable it receives
     * lead to no emission or state change here.
     */
    private object ErrorIgnorer : (FlowCollector<*>, NetworkErrorResponse?, Throwable) -> Unit {
        override fun invoke(collector: FlowCollector<*>, response: NetworkErrorResponse?, error: Throwable) {}
    }

    private class StateCollector(
        private val viewModel: MatchesViewModel
    ) : FlowCollector<List<FantasyOnBoarding>> {
        override suspend fun emit(value: List<FantasyOnBoarding>) {
            // The lambda ignores the previous list, so each emission replaces it wholesale and an
            // empty list clears it.
            viewModel.onBoardingItems.update { value }
        }
    }
}
