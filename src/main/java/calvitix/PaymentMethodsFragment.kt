/*
 * Payment method picker built on the base verification fragment and backed by a CalviTixViewModel
 * that PaymentMethodsLoader fills. The arguments give the info text, the payment type id sent to
 * the loader, and whether a choice overrides the stored payment instead of becoming the default.
 * Picking a card leads to adding a card or to the empty-card flow. Any other choice goes back to
 * the calling activity as its result, and that activity then finishes.
 */
package calvitix

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.app.dravano.communication.models.PaymentMethod
import com.app.dravano.v2.enums.Payment
import com.app.dravano.v2.ui.activities.AddCardActivity
import com.app.dravano.v2.ui.customer.ActivityCustomerInfo
import app.viewmodel2.ViewModelFactory
import kotlinx.coroutines.launch
import logging.AppLogger
import app.dravano.verification.PaymentMethodsFragment as BasePaymentMethodsFragment
import app.dravano.verification.CardTransactionsFragment
import app.viewmodel.ViewModelProviderHelper
import lifecycle.scope.scopeOf

class PaymentMethodsFragment : BasePaymentMethodsFragment() {
    /**
     * Resolved lazily on first use, after the fragment is attached; paymentOptionsViewModel
     * returns this same instance.
     */
    private val viewModel: CalviTixViewModel by lazy {
        ViewModelProviderHelper.get(
            ViewModelFactory.getInstance(),
            this,
            CalviTixViewModel::class.java
        )
    }

    val paymentInfo: String by lazy {
        arguments?.getString("ARG_PAYMENT_INFO") ?: ""
    }

    val paymentType: Int by lazy {
        // Bundle.getInt gives 0 for a missing key, so 1 is used only when the fragment has no
        // arguments at all.
        arguments?.getInt("ARG_PAYMENT_TYPE") ?: 1
    }

    val shouldOverridePayment: Boolean by lazy {
        arguments?.getBoolean("ARG_SHOULD_OVERRIDE_PAYMENT", false) == true
    }

    override fun updatePaymentDescription(paymentMethod: PaymentMethod?) {
        selectedPaymentMethod = paymentMethod
    }

    override fun selectPayment(paymentMethod: PaymentMethod, scrollToTop: Boolean) {
        val payment = Payment.find(paymentMethod)
        when {
            // scrollToTop is the base's isCardAdded: true when the add-card control was tapped.
            payment == Payment.CARD && scrollToTop -> {
                if (!shouldOverridePayment) {
                    paymentViewModel.setDefaultPaymentMethod(paymentMethod)
                }
                startActivity(AddCardActivity.createIntent(requireContext(), true, paymentMethod))
            }

            // Reached only when the add-card control was not tapped: with saved cards but none
            // selected, the add-card screen opens with false instead of true.
            payment == Payment.CARD && paymentViewModel.cards.isNotEmpty() && paymentOptionsViewModel.hasNoCardSelected() -> {
                if (!shouldOverridePayment) {
                    paymentViewModel.setDefaultPaymentMethod(paymentMethod)
                }
                startActivity(AddCardActivity.createIntent(requireContext(), false, paymentMethod))
            }

            // With no saved cards, the empty-card transaction flow is pushed with the chosen
            // method; the host activity must be an ActivityCustomerInfo.
            payment == Payment.CARD && paymentViewModel.cards?.isEmpty() == true -> {
                if (!shouldOverridePayment) {
                    paymentViewModel.setDefaultPaymentMethod(paymentMethod)
                }
                (activity as ActivityCustomerInfo).addFragment(
                    CardTransactionsFragment().apply {
                        arguments = Bundle().apply {
                            putString("ARG_TRANSACTION_TYPE", "TRANSACTION_TYPE_ADD_CARD")
                            putBoolean("ARG_IS_EMPTY_CARD_FLOW", true)
                            putParcelable("PAYMENT_METHOD", paymentMethod)
                        }
                    }
                )
            }

            else -> {
                // Non-card methods, and cards when one is already selected, end here: the method
                // goes back under DAIRY_SELECTED_PAYMENT_TYPE and the activity finishes with
                // RESULT_OK.
                activity?.let {
                    val intent = Intent()
                    intent.putExtra("DAIRY_SELECTED_PAYMENT_TYPE", paymentMethod)
                    // In override mode the choice is written to the user repository instead of
                    // becoming the default payment method.
                    if (shouldOverridePayment) {
                        paymentOptionsViewModel.userRepository.setPaymentMethod(paymentMethod)
                    }
                    if (shouldOverridePayment) {
                        intent.putExtra("DAIRY_SELECTED_PAYMENT_TYPE", paymentMethod)
                    } else {
                        paymentViewModel.setDefaultPaymentMethod(paymentMethod)
                    }
                    it.setResult(Activity.RESULT_OK, intent)
                    (it as ActivityCustomerInfo).finish()
                }
            }
        }
    }

    override fun loadPaymentOptions() {
        val dairyViewModel = paymentOptionsViewModel
        val paymentTypeId = paymentType
        // Returns an empty name when the fragment is detached or the lookup throws, so sorting
        // never needs an attached Context.
        val getPaymentName: (Payment) -> String = {
            try {
                if (isAdded) {
                    getString(it.label)
                } else ""
            } catch (e: Exception) {
                AppLogger.error(e)
                ""
            }
        }
        scopeOf(dairyViewModel).launch {
            // A null payment lets the loader preselect the first sorted method.
            PaymentMethodsLoader(dairyViewModel, paymentTypeId, getPaymentName, null).load()
        }
    }

    override fun setupAdapter() {
        mBinding.itemList.adapter = adapter
        mBinding.paymentDescriptionView.visibility = View.VISIBLE
        mBinding.paymentDescriptionView.text = paymentInfo
    }

    /**
     * Narrows the base property to CalviTixViewModel so the loader can reach its dairy repository.
     */
    override val paymentOptionsViewModel: CalviTixViewModel
        get() = viewModel
}
