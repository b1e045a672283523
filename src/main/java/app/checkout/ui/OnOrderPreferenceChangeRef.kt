/*
 * Runs the order preference action for the given preference string in a coroutine launched on the
 * view model's scope; invoke returns without waiting for it.
 */
package app.checkout.ui

import app.checkout.tasks.OrderPreferenceAction
import scopes.ViewModelScopes
import com.app.dravano.checkout.presentation.viewModel.VerticalSpecificViewModel
import kotlinx.coroutines.launch

class OnOrderPreferenceChangeRef(private val receiver: VerticalSpecificViewModel) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        ViewModelScopes.of(receiver).launch(block = { OrderPreferenceAction(receiver, p1).execute() })
    }
}
