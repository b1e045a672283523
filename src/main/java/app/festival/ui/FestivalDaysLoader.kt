/*
 * Loads festival time slots for the view model's partner and category, then writes the outcome
 * back into that view model. The repository turns the fetcher into a flow, and loadState moves
 * through LOADING, then SUCCESS or FAILURE. Each result becomes a day entry with an availability
 * flag, and the raw results are published afterwards.
 */
package app.festival.ui

import app.festival.FestivalTimeSlotsFetcher
import app.ui.mapErrors as onError
import com.app.dravano.application.Constants
import com.app.dravano.festival.model.FestivalDaysModel
import kotlinx.coroutines.flow.onStart

class FestivalDaysLoader(private val viewModel: FestivalViewModel) {
    
    suspend fun load() {
        // Both ids must be present; if either is null the method returns before loadState is
        // touched.
        val partnerId = viewModel.partnerId?.toInt() ?: return
        val categoryId = viewModel.selectedCategory?.id ?: return
        val fetcher = FestivalTimeSlotsFetcher(
            repository = viewModel.festivalRepository,
            partnerId = partnerId,
            categoryId = categoryId,
        )
        // Starting the flow marks loading, an error marks failure, and each emitted list is
        // appended as days.
        viewModel.festivalRepository.responseToFlow(fetcher::fetchTimeSlots)
            .onStart { viewModel.loadState.setValue(Constants.LoadingState.LOADING) }
            .onError { _, _ ->
                viewModel.loadState.setValue(Constants.LoadingState.FAILURE)
            }
            .collect {
                viewModel.loadState.setValue(Constants.LoadingState.SUCCESS)
                for (result in it) {
                    // A day is available while any of its slots still has quantity left
                    val start = result.slots.any { it.quantity > 0 }
                    viewModel.festivalDays.add(FestivalDaysModel(result.title, start))
                }
                viewModel.timeSlotsData.setValue(it)
            }
    }
}
