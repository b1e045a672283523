/*
 * Shows the checkout preference row and, for baskets that need a prescription, a prescription row.
 * onCreate restores the saved partial-delivery choice for the current basket and seeds
 * initialState. onViewCreated binds the rows to initialState and fallbackState, then registers
 * this fragment as the session state of the parent's CheckoutViewModel. The preference sheet sends
 * changes back through OnOrderPreferenceChangeRef.
 */
package app.checkout.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.ui.binding.BaseBindingFragment

import app.checkout.state.CheckoutSessionState
import app.checkout.state.SelectionState

import basket.CustomerInfoIntent

import com.app.dravano.checkout.presentation.viewModel.CheckoutViewModel
import com.app.dravano.checkout.presentation.viewModel.VerticalSpecificViewModel
import com.app.dravano.utils.PreferencesManager

import app.databinding.GeneralSelectionBinding

import app.dashboard3.DispatchingObserver
import app.viewmodel2.ViewModelFactory

/**
 * Fragment showing the order preference and prescription selections
 * on the checkout screen.
 *
 * It also validates these selections before the order proceeds
 * via the `CheckoutSessionState` interface.
 */
class CheckoutFragment : BaseBindingFragment<ViewBinding>(), CheckoutSessionState {

    // The app's factory builds it (it has no no-argument constructor for the default factory).
    val verticalViewModel by viewModels<VerticalSpecificViewModel> { ViewModelFactory.getInstance() }
    /**
     * Scoped to the parent fragment, so it is shared with the parent and its other children;
     * requireParentFragment throws if this fragment is not nested inside another fragment.
     */
    val checkoutViewModel by viewModels<CheckoutViewModel>(
        { requireParentFragment() })

    var basketAdapter: CustomerInfoIntent = CustomerInfoIntent()

    /**
     * Both checks always run instead of stopping at the first failure, so each unanswered row is
     * flagged with DefaultSelection in one call. The result is false if either label is still
     * "Choose One".
     */
    override fun validateSelections(): Boolean {
        var isValidatedSelection = true
        // A null basket makes the comparison below false, so only the preference check applies.
        val basket = verticalViewModel.cartRepository.basket.value

        // A prescription basket needs a prescription choice
        if (basket?.isPrescriptionRequired == true &&
            verticalViewModel.pharmaUseCase.userRepository.pharmacistLabel == "Choose One"
        ) {
            verticalViewModel.fallbackState.value = SelectionState.DefaultSelection

            isValidatedSelection = false
        }

        // This check applies to every basket, whether or not it needs a prescription.
        if (verticalViewModel.pharmaUseCase.userRepository.partialDeliveryLabel == "Choose One") {
            verticalViewModel.initialState.value = SelectionState.DefaultSelection

            isValidatedSelection = false
        }

        return isValidatedSelection
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the basket is not loaded yet, no choice is restored and initialState keeps its value.
        checkoutViewModel.cartRepository.basket.value?.let { basket ->
            val basketId = basket.id
            val pharmaUseCase = verticalViewModel.pharmaUseCase

            // The saved preference only applies to the basket it was saved for
            val savedBasketId = PreferencesManager.getString("BASKET_ID_Pref")
            val savedPreference = PreferencesManager.getString("BASKET_PREFERENCE_CHOICE")
            // The blank checks run first, so toLong is reached only when an id is stored. For
            // example, a saved id of "42" with basket 42 restores the saved choice, while basket
            // 43 resets it to "Choose One".
            if (savedBasketId.isNotBlank() && savedPreference.isNotBlank() &&
                basketId == savedBasketId.toLong()
            ) {
                pharmaUseCase.userRepository.partialDeliveryChoice.value = savedPreference
            } else {
                pharmaUseCase.userRepository.partialDeliveryChoice.value = "Choose One"
            }

            // When the resolved state is NoneSelected, initialState is left as it was.
            val preferenceState = pharmaUseCase.resolveMessage(
                pharmaUseCase.userRepository.partialDeliveryChoice.value ?: "Choose One"
            )
            if (preferenceState != SelectionState.NoneSelected) {
                verticalViewModel.initialState.value = preferenceState
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return GeneralSelectionBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The rows are bound only if the basket is loaded when the view is created.
        checkoutViewModel.cartRepository.basket.value?.let { basket ->
            (binding as GeneralSelectionBinding).preferenceOptions.bind(
                viewLifecycleOwner,
                verticalViewModel.initialState,
                ::showPreferenceDialog
            )

            (binding as GeneralSelectionBinding).prescriptionOptions.visibility =
                when (basket.isPrescriptionRequired == true) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }

            (binding as GeneralSelectionBinding).prescriptionOptions.apply {
                // Visibility was set just above, so this branch follows isPrescriptionRequired.
                when (visibility == View.VISIBLE) {
                    true -> {
                        // A prescription order leaves the row visible and bound, but disabled.
                        isEnabled = when (basket.isPrescriptionOrder()) {
                            true -> false
                            else -> true
                        }

                        bind(
                            viewLifecycleOwner,
                            verticalViewModel.fallbackState,
                            NavigateToSelectPrescriptionRef(this@CheckoutFragment)
                        )
                    }
                    false -> Unit
                }
            }
        }

        // Pharmacist choice changes are passed on to this fragment.
        verticalViewModel.pharmaUseCase.userRepository.pharmacistChoice.observe(
            viewLifecycleOwner,
            DispatchingObserver(this)
        )

        // This makes the fragment the session state held by the shared CheckoutViewModel,
        // replacing any earlier one.
        checkoutViewModel.sessionState = this
    }

    /**
     * Passes the current label as the "order_preference" argument, and the listener forwards the
     * user's change to verticalViewModel.
     */
    private fun showPreferenceDialog() {
        // Retrieve the preference selection string
        val preferenceString = verticalViewModel.pharmaUseCase.userRepository.partialDeliveryLabel

        OrderPreferenceFragment().also { sheetFragment ->
            sheetFragment.orderPreferenceListener = OnOrderPreferenceChangeRef(verticalViewModel)
            sheetFragment.arguments = Bundle().apply {
                putString("order_preference", preferenceString)
            }
            // Display the selection dialog
            sheetFragment.show(childFragmentManager, null)
        }
    }
}
