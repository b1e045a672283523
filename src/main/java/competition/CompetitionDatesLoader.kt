/*
 * Fetches the competition months into the shared view model, posting LOADING on start, FAILURE
 * from the error handler and SUCCESS for each response.
 */
package competition

import app.ui.mapErrors as onError
import com.app.dravano.application.Constants
import kotlinx.coroutines.flow.onStart

internal class CompetitionDatesLoader(
    private val viewModel: CompetitionViewModel
) {
    suspend fun load() {
        val source = viewModel.repository.fetchCompetitionDates()
            .onStart {
                viewModel.loadState.postValue(Constants.LoadingState.LOADING)
            }
            .onError { _, _ ->
                viewModel.loadState.postValue(Constants.LoadingState.FAILURE)
            }

        source.collect { response ->
            viewModel.loadState.postValue(Constants.LoadingState.SUCCESS)

            // Null or empty months are never posted to datesResponse; monthsEmpty flags the case
            // instead, leaving defaultMonth on defaultMonthName.
            if (!response.months.isNullOrEmpty()) {
                viewModel.datesResponse.postValue(response)
            } else {
                viewModel.monthsEmpty.postValue(true)
            }
        }
    }
}
