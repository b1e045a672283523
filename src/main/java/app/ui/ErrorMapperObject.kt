package app.ui

import com.app.dravano.data.network.NetworkErrorResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [mapErrors] called in its static form, ErrorMapper.mapErrors(flow, handler), as the callers write it.
 */
object ErrorMapper {
    fun <T> mapErrors(
        flow: Flow<T>,
        block: FlowCollector<T>.(error: NetworkErrorResponse?, th: Throwable) -> Unit
    ): Flow<T> = flow.mapErrors(block)
}
