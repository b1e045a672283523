/*
 * Requests refer-a-friend info for the view model's user and stores each response in its
 * referFriend value. The request reads userId at the moment load runs. The repository flow goes
 * through mapErrors with an empty handler, and load suspends until collection ends.
 */
package app.fantasy.bracket

import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.fantasy.data.model.ReferFriendInfoRequest
import com.app.dravano.fantasy.data.model.ReferFriendResponse
import com.app.dravano.fantasy.presentation.viewmodels.MatchesViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import app.ui.mapErrors

class ReferFriendInfoLoader(
    private val viewModel: MatchesViewModel
) {
    suspend fun load() {
        val request = ReferFriendInfoRequest(
            userId = viewModel.userId
        )
        // the start hook does nothing
        val flow = viewModel.matchesRepository.referFriend(request).onStart { }
        flow.mapErrors(ErrorIgnorer).collect(ResponseCollector(viewModel))
    }

    /**
     * Body is empty: this handler emits nothing and touches no view model state.
     */
    private object ErrorIgnorer : (FlowCollector<*>, NetworkErrorResponse?, Throwable) -> Unit {
        override fun invoke(collector: FlowCollector<*>, response: NetworkErrorResponse?, error: Throwable) {}
    }

    private class ResponseCollector(
        private val viewModel: MatchesViewModel
    ) : FlowCollector<ReferFriendResponse> {
        override suspend fun emit(value: ReferFriendResponse) {
            // Plain assignment, so the latest response overwrites any earlier one.
            viewModel.referFriend.value = value
        }
    }
}
