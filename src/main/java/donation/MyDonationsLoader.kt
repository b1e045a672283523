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
            // donationsLoading goes back to false when a value arrives or the fetch fails.
            viewModel.donationsLoading.postValue(true)
        }
        // Errors end the loading state here.
        handlingFlow.onError { _, _ ->
            viewModel.donationsLoading.postValue(false)
        }.collect { value ->
            viewModel.donationsLoading.postValue(false)
            viewModel.myDonations.postValue(value)
        }
    }
}
