/*
 * Lists the payment methods available for a partner and basket, and lets the user pick one. The
 * pick is then saved as the default, returned to the host, or sent on to card entry. newInstance
 * writes the arguments, which the lazy properties read back. onViewCreated starts loading methods
 * and cards, attaches the adapter, and observes view-model LiveData to refill the list, mark the
 * chosen card and show the choice description. Adapter clicks go through the view model's
 * selectPaymentMethod, then selectPayment (which may show a compliance dialog), then
 * selectPaymentMethod here, which opens AddCardActivity or finishes the host activity.
 */
package app.dravano.verification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import adapters.PaymentMethodAdapter
import app.analytics.AnalyticsTracker
import app.bottomsheet.options.AlertDialogFragment
import app.cardinput.ClickDispatcher
import app.cardinput.DispatchingObserver
import app.cards.jobs.CardsViewModel
import app.cards.jobs.PaymentViewModel
import app.dravano.extensions.getPartnerCategory
import app.dravano.extensions.withPartnerCategory
import app.databinding.ProgressListBinding
import app.dialog2.ResultCallback
import logging.AppLogger
import app.observers.BundleFactory
import app.viewmodel.ViewModelProviderHelper
import app.ui.BaseFragment
import app.ui.SheetContract
import app.viewmodel.WalletTopUpViewModel
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.communication.CustomerInfoCallback
import com.app.dravano.communication.models.PaymentMethod
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.enums.Payment
import com.app.dravano.v2.enums.PaymentChoice
import com.app.dravano.v2.ui.activities.AddCardActivity
import com.app.dravano.v2.ui.customer.ActivityCustomerInfo
import com.app.dravano.v2.ui.wallet.WalletActivity

/**
 * Open, with open view models, binding and hooks, so a subclass can replace how options are
 * loaded, shown and selected.
 */
open class PaymentMethodsFragment : BaseFragment() {

    companion object {
        fun newInstance(
            partnerId: Int,
            category: PartnerCategory?,
            isWallet: Boolean,
            basketId: Long
        ): PaymentMethodsFragment {
            val returnObj = PaymentMethodsFragment()
            val bundle = Bundle()
            bundle.putInt("ARG_PARTNER_ID", partnerId)
            bundle.putBoolean("ARG_WALLET_TYPE", isWallet)
            // When basketId is 0 or negative the key is not stored, so Bundle.getLong later yields
            // 0 for it, not -1.
            if (basketId > 0) {
                bundle.putLong("ARG_BASKET_ID", basketId)
            }
            returnObj.arguments = bundle
            // Runs after arguments is assigned; partnerCategory reads the category back from
            // arguments through getPartnerCategory.
            returnObj.withPartnerCategory(category)
            return returnObj
        }
    }

    /**
     * -1 only when arguments is null; a bundle without the key gives getInt's default of 0.
     */
    private val partnerId: Int by lazy {
        arguments?.getInt("ARG_PARTNER_ID") ?: -1
    }

    private val partnerCategory: PartnerCategory? by lazy {
        arguments?.let { it.getPartnerCategory() }
    }

    private val basketId: Long by lazy {
        arguments?.getLong("ARG_BASKET_ID") ?: -1
    }

    open val paymentOptionsViewModel: PaymentViewModel by lazy {
        ViewModelProviderHelper.get(ViewModelFactory.getInstance(), this, PaymentViewModel::class.java)
    }

    val paymentViewModel: CardsViewModel by lazy {
        // Uses the hosting activity as the owner, unlike paymentOptionsViewModel, which uses this
        // fragment. The first access before attach throws IllegalStateException.
        ViewModelProviderHelper.get(ViewModelFactory.getInstance(), activity?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached") , CardsViewModel::class.java)
    }

    private val customerInfoCallback: CustomerInfoCallback? by lazy {
        // Null when the context does not implement CustomerInfoCallback; onResume then skips
        // setting the title. The result is cached on first access.
        context as? CustomerInfoCallback
    }

    private val walletViewModel: WalletTopUpViewModel by lazy {
        ViewModelProviderHelper.get(ViewModelFactory.getInstance(), activity?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached") , WalletTopUpViewModel::class.java)
    }


    val isWalletType: Boolean by lazy {
        arguments?.getBoolean("ARG_WALLET_TYPE") ?: false
    }

    /**
     * Built on first access, normally from setupAdapter. It captures the card number, card count
     * and wallet balance at that moment; only cardCount and selectedCard are refreshed later by
     * the observers.
     */
    val adapter: PaymentMethodAdapter by lazy {
        PaymentMethodAdapter(
            getSafeContext(),
            paymentOptionsViewModel.getCardNumber(),
            paymentViewModel.cards.size,
            walletViewModel.walletLiveData.value?.balance,
            { walletAdded, addCard, position, choiceCode, applicable ->
                choiceKey = choiceCode
                // Branches are checked in order: a wallet click wins over addCard, and only other
                // clicks go through the view model selection.
                when {
                    walletAdded -> {
                        startActivity(Intent(context, WalletActivity::class.java))
                    }
                    addCard -> {
                        isAddingCard = addCard
                        // Needs paymentMethodList to be set by the paymentMethods observer first,
                        // or the lateinit read throws. A list with no CARD entry falls back to an
                        // empty PaymentMethod().
                        selectPayment(paymentMethodList.firstOrNull { it.methodName == Payment.CARD.key }?: PaymentMethod(), isAddingCard);
                    }
                    else -> {
                        isAddingCard = false
                        // A null position is passed as -1.
                        paymentOptionsViewModel.selectPaymentMethod(position ?: -1, choiceCode) {
                            // A card method with no saved cards goes straight on, so
                            // selectPaymentMethod opens AddCardActivity. A null method returns
                            // without action.
                            if ( Payment.find(it) == Payment.CARD && paymentViewModel.cards.isEmpty() ) {
                                selectPayment(it?: return@selectPaymentMethod, isAddingCard);
                            } else {
                                selectedPaymentMethod = it;
                                // When applicable is true the selection is only stored, with no
                                // toast, navigation or tracking.
                                if (applicable) {
                                    return@selectPaymentMethod;
                                }
                                if ( it == null) {
                                    Toast.makeText(activity, getString(R.string.select_payment_method_first), Toast.LENGTH_LONG).show()
                                } else {
                                    // A method that offers choices needs one chosen; a null or
                                    // blank selectedChoice stops here with a toast.
                                    if (it.choices.isNotEmpty() && (it.selectedChoice.isNullOrBlank())) {
                                        Toast.makeText(activity, getString(R.string.select_mode_maintained_first), Toast.LENGTH_LONG).show();
                                    } else {
                                        selectPayment(it, isAddingCard);
                                        (AnalyticsTracker.instance ?: throw IllegalStateException("EventsManager must be initialized on app start"))
                                            .trackPaymentMethodEdited(it.methodName);
                                    }
                                }
                            }
                        }
                    }
                }
            })
    }


    /**
     * Set by the adapter callback; selectPaymentMethod reads it to send a card selection to
     * AddCardActivity.
     */
    private var isAddingCard = false

    protected var selectedPaymentMethod: PaymentMethod? = null
    /**
     * Holds the last choiceCode from the adapter, reused when falling back to cash on delivery.
     */
    private var choiceKey: String? = ""

    private val isWalletTypeSelected: Boolean
        get() {
            return isWalletType
        }

    /**
     * Valid only from onCreateView until the view is destroyed.
     */
    open lateinit var mBinding: ProgressListBinding



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = ProgressListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the title is restored after returning from another screen.
        customerInfoCallback?.onSetTitle(getString(R.string.select_payment_method))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts before setupAdapter builds the adapter, whose constructor reads the
        // wallet balance and card count present at that point.
        loadPaymentOptions()
        setupAdapter()
        mBinding.paymentOptionsScreenInfo.bind(viewLifecycleOwner, paymentOptionsViewModel.state, ClickDispatcher(this))
        paymentOptionsViewModel.state.observe(viewLifecycleOwner, Observer { loadingState ->
            when(loadingState) {
                Constants.LoadingState.LOADING -> { adapter.borderRequired = false; }
                Constants.LoadingState.SUCCESS -> { mBinding.itemList.addItemDecoration(app.adapters.ListItemDecoration(resources, adapter, this, 8)) }
                else -> {}
            }
        })

        paymentOptionsViewModel.selectedMethod.observe(viewLifecycleOwner, Observer {
            updatePaymentDescription(it)
        })

        paymentOptionsViewModel.paymentMethods.observe(viewLifecycleOwner, Observer {
            // Clearing first makes each emission replace the list rather than append to it;
            // paymentMethodList then mirrors the new list.
            adapter.items.clear()
            adapter.addItems(it)
            paymentMethodList = it;
        })

        walletViewModel.walletLiveData.observe(viewLifecycleOwner, DispatchingObserver(this))

        paymentOptionsViewModel.cardDetail.observe(viewLifecycleOwner, Observer {
            // Fall back to cash on delivery when the default method is the card and no card is selected any more
            if (paymentOptionsViewModel.hasNoCardSelected() && Payment.find(selectedPaymentMethod) == Payment.CARD && selectedPaymentMethod == paymentViewModel.userRepository.paymentMethodLiveData.value) {
                // Cash on delivery is selected by passing its sortOrder as the position; the
                // result is saved as the default and tracked.
                paymentOptionsViewModel.selectPaymentMethod(Payment.CASH_ON_DELIVERY.sortOrder, choiceKey) {
                    it?.also {
                        paymentViewModel.setDefaultPaymentMethod(it);
                        (AnalyticsTracker.instance ?: throw IllegalStateException("EventsManager must be initialized on app start"))
                            .trackPaymentMethodEdited(it.methodName);
                    }
                }
            }
            // A null card detail leaves the adapter's selected card unchanged.
            if (it != null) {
                adapter.selectedCard = it.number
                adapter.notifyDataSetChanged()
            }
        })
        // Called after the observers above are registered, so card results reach them.
        paymentViewModel.loadCards()

        paymentViewModel.isProcessing.observe(viewLifecycleOwner, Observer {
            // Any change in processing state refreshes the card count the adapter shows.
            adapter.cardCount = paymentViewModel.cards.size
            adapter.notifyDataSetChanged()
        })
    }

    /**
     * A compliance dialog appears only for a CARD method when isCardAdded is true and
     * complianceMessage is non-null. Every other case goes straight to selectPaymentMethod.
     */
    open fun selectPayment(paymentMethod: PaymentMethod, isCardAdded: Boolean) {
        if (Payment.find(paymentMethod) == Payment.CARD && isCardAdded) {
            if (paymentOptionsViewModel.complianceMessage != null) {
                // Confirm the compliance message before continuing with the card
                val buttonText = getString(R.string.action_yes)
                AlertDialogFragment().apply {
                    arguments =
                        BundleFactory.create("ARG_TITLE", null, "ARG_MESSAGE", paymentOptionsViewModel.complianceMessage).apply {
                            putString("ARG_POSITIVE_BUTTON", buttonText)
                            putString("ARG_NEGATIVE_BUTTON", null)
                            putString("ARG_NEUTRAL_BUTTON", null)
                            putBoolean("ARG_CANCELABLE", true)
                            putBoolean("ARG_SHOW_CLOSE_BUTTON", false)
                        }
                }.also { SheetContract.Helpers.showAndSetPresenter(it, childFragmentManager, object : ResultCallback { override fun onResult(requestCode: Int, result: Array<out Any?>) {
                        when(requestCode) {
                            // Only RESULT_OK continues the selection; any other result leaves the
                            // screen as it is.
                            Activity.RESULT_OK -> { selectPaymentMethod(paymentMethod) }
                        }
                    } }) }
            } else {
                selectPaymentMethod(paymentMethod)
            }
        }  else {
            selectPaymentMethod(paymentMethod);
        }
    }

    /**
     * Example: CARD with zero saved cards opens AddCardActivity with the extra true flag. CARD
     * while adding, or with cards but none selected, opens it without the flag. Any other method
     * reaches the else branch, which needs the host to be ActivityCustomerInfo because of the
     * casts.
     */
    fun selectPaymentMethod(paymentMethod: PaymentMethod) {
        when {
            Payment.find(paymentMethod) == Payment.CARD && paymentViewModel.cards.isEmpty() -> {
                startActivity(AddCardActivity.createIntent(requireContext(), false, paymentMethod, true))
            }
            Payment.find(paymentMethod) == Payment.CARD && isAddingCard -> {
                startActivity(AddCardActivity.createIntent(requireContext(), false, paymentMethod))
            }
            Payment.find(paymentMethod) == Payment.CARD && paymentViewModel.cards.isNotEmpty() && paymentOptionsViewModel.hasNoCardSelected() -> {
                startActivity(AddCardActivity.createIntent(requireContext(), false, paymentMethod))
            }
            else -> {
                // In wallet mode the default is not saved; the host gets RESULT_OK instead before
                // it finishes.
                if (!isWalletTypeSelected) {
                    paymentViewModel.setDefaultPaymentMethod(paymentMethod) }
                Payment.find(paymentMethod)
                if (isWalletTypeSelected) {
                    (activity as ActivityCustomerInfo).setResult(Activity.RESULT_OK)
                }
                (activity as ActivityCustomerInfo).finish()
                (AnalyticsTracker.instance ?: throw IllegalStateException("EventsManager must be initialized on app start"))
                    .trackPaymentMethodEdited(paymentMethod.methodName);
            }
        }
    }

    /**
     * Overwrites selectedPaymentMethod with the observed value. The description shows only when
     * the selected choice maps to a PaymentChoice.
     */
    open fun updatePaymentDescription(selectedPaymentmethod: PaymentMethod?) {
        selectedPaymentMethod = selectedPaymentmethod;
        val rrr = PaymentChoice.find(selectedPaymentmethod?.selectedChoice)
        if (rrr != null) {
            mBinding.paymentDescriptionView.setText(rrr.description)
            mBinding.paymentDescriptionView.visibility = View.VISIBLE
        } else {
            mBinding.paymentDescriptionView.visibility = View.GONE
        }
    }



    /**
     * Set only by the paymentMethods observer.
     */
    private lateinit var paymentMethodList: List<PaymentMethod>

    open fun loadPaymentOptions() {
        // The label resolver returns an empty string when the fragment is not added, or when
        // getString throws; in that case the exception is logged.
        paymentOptionsViewModel.loadPaymentMethods(partnerId, partnerCategory, isWalletTypeSelected, basketId, getPaymentName = {
            try {
                if (isAdded) {
                    getString(it.label)
                } else {
                     ""
                }
            } catch (e: Exception) {
                AppLogger.instance.logException(e)
                ""
            }
        })
    }

    open fun setupAdapter() {
        mBinding.itemList.adapter = adapter
    }


    /**
     * Fixed name reported for this screen.
     */
    override fun getScreenTitle(): String {
        return "PaymentMethods"
    }
}
