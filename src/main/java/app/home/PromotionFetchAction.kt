/*
 * Fetches promotions and deals for the user's current area through the partner repository, sending
 * results to PromotionCollector and failures to PromotionErrorHandler.
 */
package app.home

import com.app.dravano.data.repositories.UserRepository
import app.ui.mapErrors as onError
import app.dravano.requests.FetchPromotionsAndDeals

class PromotionFetchAction(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        // Shared user repository, created on first use
        var userRepository = UserRepository.instance
        if (userRepository == null) {
            userRepository = UserRepository()
            UserRepository.instance = userRepository
        }
        viewModel.partnerRepository.responseToFlow {
            FetchPromotionsAndDeals(
                viewModel.partnerRepository,
                (userRepository.addressLiveData.value?.areaId ?: 0)
            )()
        }
            .onError(PromotionErrorHandler(viewModel))
            .collect(PromotionCollector(viewModel))
    }
}
