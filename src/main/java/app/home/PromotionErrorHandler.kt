package app.home

import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.v2.models.Promotion
import kotlinx.coroutines.flow.FlowCollector

class PromotionErrorHandler(
    private val viewModel: HomeViewModel
) : (FlowCollector<Promotion>, NetworkErrorResponse?, Throwable) -> Unit {
    override operator fun invoke(
        collector: FlowCollector<Promotion>,
        errorResponse: NetworkErrorResponse?,
        throwable: Throwable
    ) {
        // Any failure clears the promotion so an old one is not kept. Nothing is reported.
        viewModel.promotion.value = null
    }
}
