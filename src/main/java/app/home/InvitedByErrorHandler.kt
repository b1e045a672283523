/*
 * Ignores every invited-by failure: it returns Unit and does not use the collector, the response
 * or the throwable, so nothing reaches the view model.
 */
package app.home

import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.v2.models.refer.InvitedByResult
import kotlinx.coroutines.flow.FlowCollector

object InvitedByErrorHandler : (FlowCollector<InvitedByResult>, NetworkErrorResponse?, Throwable) -> Unit {
    override operator fun invoke(
        collector: FlowCollector<InvitedByResult>,
        errorResponse: NetworkErrorResponse?,
        throwable: Throwable
    ) = Unit
}
