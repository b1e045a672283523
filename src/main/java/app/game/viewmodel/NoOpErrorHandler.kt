/*
 * An error callback that accepts a collector, an optional network error response and a throwable,
 * and ignores all three.
 */
package app.game.viewmodel

import com.app.dravano.data.network.NetworkErrorResponse
import kotlinx.coroutines.flow.FlowCollector

internal object NoOpErrorHandler : (FlowCollector<*>, NetworkErrorResponse?, Throwable) -> Unit {
    override fun invoke(p1: FlowCollector<*>, p2: NetworkErrorResponse?, p3: Throwable) {

    }
}
