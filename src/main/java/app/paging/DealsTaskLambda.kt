/*
 * Each call starts an async coroutine named dealsTask in viewModelScope that runs FetchFoodTiles,
 * and returns its Deferred without awaiting it.
 */
package app.paging

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.async

class DealsTaskLambda(private val viewModel: DashboardPagingSource) : Function0<Any> {
    override fun invoke(): Any {
        return viewModel.viewModelScope.async(CoroutineName("dealsTask")) {
            FetchFoodTiles(
                viewModel
            )()
        }
    }
}
