/*
 * Posts the current session user's profile through the user use case, but only when the view
 * model's saveCnic flag is set.
 */
package app.checkout.tasks

import com.app.dravano.checkout.presentation.viewModel.CheckoutViewModel
import kotlinx.coroutines.CoroutineScope

class UserSyncLambda(private val viewModel: CheckoutViewModel) {
    suspend operator fun invoke(scope: CoroutineScope,) {
        if (viewModel.saveCnic) {
            viewModel.userUseCase.postProfile(viewModel.sessionUseCase.getCurrentUser())
        }
    }
}
