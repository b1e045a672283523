package app.home

import com.app.dravano.v2.models.Promotion
import kotlinx.coroutines.flow.FlowCollector

class PromotionCollector(private val viewModel: HomeViewModel) : FlowCollector<Promotion> {
    override suspend fun emit(result: Promotion) {
        // Each emitted promotion replaces the previous one, so the last emission wins.
        viewModel.promotion.value = result
    }
}
