package app.order

import com.app.dravano.application.Constants.LoadingState
import io.reactivex.functions.Predicate

/**
 * Lets a polling tick through only while the order list is not already loading, so a tick that
 * arrives during a load is dropped.
 */
class OrderPollFilter(private val viewModel: OrderListViewModel) : Predicate<Long> {
    override fun test(tick: Long): Boolean = viewModel.state.value != LoadingState.LOADING
}
