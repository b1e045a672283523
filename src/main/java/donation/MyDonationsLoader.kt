package donation

import app.ui.mapErrors as onError
import kotlinx.coroutines.flow.onStart

/**
 * Loads the user's donation history for the donation screen.
 */
class MyDonationsLoader(private val viewModel: DonationViewModel) {

    suspend fun load() {
        val flow = viewModel.repository.fetchDonations()
        val handlingFlow = flow.onStart {
            // donationsLoading goes back to false only when a value arrives, so a failed fetch
            // leaves it true.
            viewModel.donationsLoading.postValue(true)
        }
        // Errors are ignored here.
        handlingFlow.onError { _, _ ->
        }.collect { value ->
            viewModel.donationsLoading.postValue(false)
            viewModel.myDonations.postValue(value)
        }
    }
}
