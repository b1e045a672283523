/*
 * Shows the checkout payment section and keeps the checkout view model's payment state in step
 * with the chosen card, payment method and wallet toggle. onViewCreated works out the card and
 * method, pushes them once to the view model, then wires the toggle, a state-flow collector and
 * LiveData observers. Payment state lives in the view model scoped to the parent fragment. The
 * wallet flag lives in the cart view model two levels up. submitPayment and PaymentEventHandler
 * read fields that onViewCreated sets, so they must run after it.
 */
package app.checkout.ui

import app.ui.binding.BaseBindingFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.app.dravano.checkout.presentation.model.PaymentViewEvent
import com.app.dravano.checkout.presentation.viewModel.CheckoutViewModel
import com.app.dravano.communication.models.CardDetail
import com.app.dravano.communication.models.PaymentMethod
import com.app.dravano.v2.enums.Payment
import app.checkout.helper.CheckoutHelper
import basket.CustomerInfoIntent
import cart.CartViewModel
import app.callback.ClickActionListener
import app.viewmodel2.ViewModelFactory
import app.observers.ScreenObserver
import app.databinding.CheckoutPaymentBinding
import app.viewmodel.ViewModelProviderHelper
import kotlinx.coroutines.launch

class CheckoutPaymentFragment : BaseBindingFragment<CheckoutPaymentBinding>() {

    /**
     * Scoped to the parent fragment, so the parent and its other children read and change the same
     * checkout state.
     */
    val viewModel by viewModels<CheckoutViewModel>({ requireParentFragment() })

    // Scoped to the parent of the parent fragment
    val sharedViewModel: CartViewModel by lazy {
        val fragment = requireParentFragment().requireParentFragment()
        lazy {
            ViewModelProviderHelper.provide<CartViewModel>(ViewModelFactory.getInstance(), fragment, CartViewModel::class.java)
        }.value
    }
    lateinit var checkoutHelper: CheckoutHelper
    /** Builds the intent for the customer info screen (payment methods). */
    var intentProvider = CustomerInfoIntent()
    /**
     * Both lateinit fields are set in onViewCreated; reading them earlier, here or in
     * PaymentEventHandler, throws UninitializedPropertyAccessException.
     */
    lateinit var paymentMethod: PaymentMethod
    lateinit var cardDetail: CardDetail

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to an empty CardDetail when no card is selected, so the lateinit field is
        // always set.
        cardDetail = viewModel.getSelectedCard().value ?: CardDetail()
        val viewModel = viewModel
        val basket = viewModel.cartRepository.basket.value
        // A cash-on-delivery basket gets a method built from Payment.UNKNOWN's key, and the user
        // repository's stored method is overwritten with it only when the use case asks for a
        // reset. Otherwise the selected method is used, or an empty one if none is selected.
        paymentMethod = if (
            viewModel.paymentMethodUseCase.isCashOnDelivery(basket)
        ) {
            PaymentMethod(Payment.UNKNOWN.key).apply {
                if (viewModel.paymentMethodUseCase.shouldResetPaymentMethod(basket)) {
                    viewModel.paymentMethodUseCase.userRepository.setPaymentMethod(this)
                }
            }
        } else {
            viewModel.getSelectedPaymentMethod().value ?: PaymentMethod()
        }
        // The wallet flag comes from the cart view model and is false when unset. The payment is
        // found from the selected-method LiveData, not from the local paymentMethod worked out
        // above.
        viewModel.setWalletAndUpdatePayment(
            isPartialWallet = sharedViewModel.walletEnabled.value ?: false,
            payment = Payment.find(
                viewModel.getSelectedPaymentMethod().value
            ),
            paymentMethod = paymentMethod,
            cardDetail = cardDetail
        )
        with(binding.layoutCheckoutPayment) {

            val owner = viewLifecycleOwner
            // Toggle changes go through PaymentEventHandler, which updates both the checkout and
            // the cart view models.
            val handler = PaymentEventHandler(this@CheckoutPaymentFragment)
            val stateFlow = viewModel.getPaymentState()
            viewBinding.toggle.setOnCheckedChangeListener { it, b ->
                handler.invoke(
                    PaymentViewEvent.PartialPaymentCheck(
                        b
                    )
                )
            }
            owner.lifecycleScope.launch {
                // Collection runs while the view lifecycle is at least CREATED and stops with it.
                // Because it is launched in viewLifecycleOwner's scope, it ends when the view is
                // destroyed.
                owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    stateFlow.collect {
                        updateVoucherState(it)
                    }
                }
            }

        }
        binding.layoutCheckoutPayment.setOnClickListener(ClickActionListener(this))


        viewModel.getSelectedCard().observe(
            viewLifecycleOwner,
            PaymentObserver(this, 0)
        )

        viewModel.getSelectedPaymentMethod().observe(viewLifecycleOwner, PaymentObserver(this, 1))
        viewModel.cartRepository.basket.observe(viewLifecycleOwner, ScreenObserver(this))
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CheckoutPaymentBinding = CheckoutPaymentBinding.inflate(inflater, container, false)

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Sends the given payment together with the current paymentMethod and cardDetail fields. Both
     * are lateinit, so this needs onViewCreated to have run first.
     */
    fun submitPayment(payment: Payment) {
        viewModel.updatePaymentState(
            payment = payment,
            paymentMethod = paymentMethod,
            cardDetail = cardDetail
        )
    }
}
