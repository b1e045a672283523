/*
 * Holds two separate selection-state flows, each starting at NoneSelected and created only on
 * first read, and hands basket updates to VerticalBasketStateAction, which gets this view model
 * and so its public members.
 */
package com.app.dravano.checkout.presentation.viewModel

import androidx.lifecycle.ViewModel
import app.checkout.state.SelectionState
import app.checkout.tasks.VerticalBasketStateAction
import app.checkout2.FulfillmentMessageResolver
import com.app.dravano.v2.ui.cart.CartRepository
import kotlinx.coroutines.flow.MutableStateFlow

class VerticalSpecificViewModel(
    val pharmaUseCase: FulfillmentMessageResolver,
    val cartRepository: CartRepository
) : ViewModel() {

    // Define the initial state using SelectionState
    private val initialStateLazy = lazy {
        MutableStateFlow<SelectionState>(SelectionState.NoneSelected)
    }

    /**
     * Each read returns the same flow instance, and lazy's default synchronized mode stops two
     * concurrent first reads from creating two flows.
     */
    val initialState get() = initialStateLazy.value

    private val fallbackStateLazy = lazy {
        MutableStateFlow<SelectionState>(SelectionState.NoneSelected)
    }

    val fallbackState get() = fallbackStateLazy.value

    /** Publishes the prescription selection state for the chosen option. */
    suspend fun updateBasketState(baskedId: String?) {
        // A null baskedId is passed on as is, with no check here.
        VerticalBasketStateAction(this, baskedId).execute()
    }
}
