package app.checkout.ui

import app.ui.BaseFragment

import android.content.Intent
import com.app.dravano.application.Constants
import androidx.lifecycle.LiveData
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.bottomsheet.options.AlertDialogFragment
import app.cart.DialogLauncher
import app.cart.ui.VoucherState
import cart.CartViewModel
import app.dravano.extensions.replaceFragment
import app.dialog2.CnicListener
import app.profile.ProfileViewModel
import app.ui.SheetContract
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory
import basket.CustomerInfoIntent
import androidx.viewbinding.ViewBinding as BindingBase
import com.app.dravano.R
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.application.RxBus
import com.app.dravano.checkout.presentation.ui.view.widget.CheckoutWidgetStep as AppBarBindingParent
import com.app.dravano.checkout.presentation.viewModel.CheckoutViewModel
import com.app.dravano.profile.data.model.ProfileRequestData
import com.app.dravano.utils.AppDeepLink
import com.app.dravano.v2.enums.Payment
import com.app.dravano.v2.ui.activities.SignupOptionsActivity
import app.databinding.CheckoutBinding6
import listeners.SavingsBarClickListener
import rxhelpers.ErrorHandlers
import schedulers.SchedulersUtil
import app.viewmodel.ViewModelProviderHelper

/**
 * Checkout screen. Hosts the checkout cards and the slide-to-order bar and
 * observes the [CheckoutViewModel].
 */
class CheckoutScreenFragment : BaseFragment(), CnicListener {

    // Shared cart VM, scoped to the parent fragment
    val parentViewModel: CartViewModel by lazy {
        // Resolved on first access, not at construction. requireParentFragment throws if this
        // fragment has no parent fragment. The instance is shared with every fragment using the
        // same parent's store.
        ViewModelProviderHelper.get(
            ViewModelFactory.getInstance(),
            requireParentFragment(),
            CartViewModel::class.java
        )
    }

    // Checkout-scoped VM — fragment's own ViewModelStore; the app's factory builds it (it has no
    // no-argument constructor for the default factory)
    val viewModel: CheckoutViewModel by viewModels { ViewModelFactory.getInstance() }

    /**
     * lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var intentProvider: CustomerInfoIntent
    var isSubmitting = false

    // Disposes the network availability subscription of the current view
    private var disposeNetworkSubscription: (() -> Unit)? = null

    // Set once the loyalty screen has been opened for the current referral data, so the next
    // delivery of that data only clears it (CheckoutStateObserver kind 1).
    var isToSubmit = false

    // Activity-scoped profile VM
    val profileViewModel: ProfileViewModel by lazy {
        // activity is null while detached. The first access must happen while attached, and the
        // lazy value is then kept.
        val hostActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.get(
            ViewModelFactory.getInstance(),
            hostActivity,
            ProfileViewModel::class.java
        )
    }

    /**
     * Registered as a property initializer because AndroidX requires registerForActivityResult to
     * be called before the fragment reaches CREATED. Registering later throws.
     */
    val loginLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            DialogResultListener(this, 1)
        )

    /**
     * The cast assumes createBinding returned a CheckoutBinding.
     */
    val binding: CheckoutBinding6
        get() = requireBinding() as CheckoutBinding6

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): BindingBase {
        // attachToParent is false because the fragment manager adds the returned view itself.
        return CheckoutBinding6.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        parentViewModel.setAppBarState(AppBarBindingParent.CHECKOUT)

        // The screen follows the basket summary fetch; retry fetches it again.
        @Suppress("UNCHECKED_CAST")
        binding.screenInfo.observe(
            viewLifecycleOwner,
            viewModel.checkoutStatus as LiveData<Constants.LoadingState?>,
            clickListener = View.OnClickListener { viewModel.loadDeliveryDetails() }
        )

        // Prescription card is only relevant for Pharma baskets that actually
        // require a prescription.
        val needsPrescription = viewModel.isPharmaBasket() &&
            (viewModel.cartRepository.cartState.value?.isPrescriptionRequired == true)
        // Reads the cart state once. A later change to isPrescriptionRequired does not add or
        // remove the card here.
        if (needsPrescription) {
            replaceFragment(
                CheckoutFragment(),
                binding.prescriptionContainer.id,
                addToBackStack = false, useParentManager = false
            )
        }
        // addToBackStack is false, so Back leaves the screen instead of popping each card.
        replaceFragment(DeliveryOptionsFragment(), binding.deliveryOptionsContainer.id, addToBackStack = false, useParentManager = false)
        replaceFragment(CheckoutPaymentFragment(), binding.paymentContainer.id, addToBackStack = false, useParentManager = false)
        replaceFragment(TreatsInfoFragment(), binding.treatsContainer.id, addToBackStack = false, useParentManager = false)

        // Show the voucher already applied to the basket, otherwise load the available vouchers.
        val persisted = viewModel.cartRepository.cartState.value?.vouchers?.firstOrNull()
        // Only the first voucher is shown. creditMessage may be null when the cart has no price or
        // cashback message.
        if (persisted != null) {
            val creditMessage = viewModel.cartRepository.cartState.value?.price
                ?.cashbackMessage
            viewModel.postVoucherState(
                VoucherState.VoucherApplied(
                    persisted.code,
                    creditMessage
                )
            )
        } else {
            viewModel.loadVouchers()
        }

        // Wire up voucher chip + bottom sheets
        binding.voucherView.bind(this, VoucherEventHandler(this), viewModel.voucherState)

        // Savings pill: bind to its model and handle taps
        binding.bottomLayout.savingsBar.run {
            bind(viewLifecycleOwner, viewModel.discountPrice)
            setOnClickListener(SavingsBarClickListener(this@CheckoutScreenFragment))
        }

        // Disposes the composition with the view lifecycle rather than on window detach. This
        // matches the fragment view being destroyed and recreated.
        binding.composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                CheckoutSheetLambda(this@CheckoutScreenFragment)
            }
        }

        binding.bottomLayout.btnSlideToOrder.setOnSlideCompleteListener(SlideToOrderListener(this))

        (activity as? DashboardActivity)?.openAddressList()

        // All observers use viewLifecycleOwner, so they are removed in onDestroyView. A recreated
        // view then does not collect duplicates.
        viewModel.cartRepository.cartState.observe(
            viewLifecycleOwner, CheckoutStateObserver(this, 4)
        )
        viewModel.verificationResult.observe(
            viewLifecycleOwner, CheckoutObserver(this, 1)
        )
        viewModel.referralData.observe(
            viewLifecycleOwner, CheckoutStateObserver(this, 1)
        )
        viewModel.stringResult.observe(
            viewLifecycleOwner, EventObserver(CvvEventHandler(this))
        )
        viewModel.messageResponse.observe(
            viewLifecycleOwner, EventObserver(ShowMessageDialogAction(this))
        )
        viewModel.orderInProgress.observe(
            viewLifecycleOwner, CheckoutStateObserver(this, 3)
        )
        viewModel.apiResponse.observe(
            viewLifecycleOwner, EventObserver(ResponseHandler(this))
        )
        viewModel.placeOrderState.observe(
            viewLifecycleOwner, CheckoutStateObserver(this, 0)
        )
        viewModel.showDialog.observe(
            viewLifecycleOwner, CheckoutObserver(this, 2)
        )
        viewModel.deliveryState.observe(
            viewLifecycleOwner, CheckoutStateObserver(this, 5)
        )
        viewModel.completeCheckoutResponse.observe(
            viewLifecycleOwner, EventObserver(OrderResponseHandler(this))
        )


        viewModel.tipState.observe(viewLifecycleOwner, CheckoutStateObserver(this, 2))
        viewModel.pricingState.observe(
            viewLifecycleOwner, CheckoutObserver(this, 0)
        )
        disposeNetworkSubscription?.invoke()
        val networkSubscription = RxBus.networkAvailabilitySubject
            .observeOn(SchedulersUtil.defaultScheduler)
            .subscribe(
                DialogResultListener(this, 0),
                ErrorHandlers.onErrorMissing,
                ErrorHandlers.emptyAction,
                ErrorHandlers.emptyConsumer
            )
        disposeNetworkSubscription = { networkSubscription.dispose() }
    }

    override fun onDestroyView() {
        disposeNetworkSubscription?.invoke()
        disposeNetworkSubscription = null
        super.onDestroyView()
    }

    /**
     * Saves the submitted CNIC to the user's profile when it differs from the
     * stored one. Does nothing when there is no user.
     */
    override fun onCnicSubmitted(cnic: String) {
        // Without a user the CNIC is silently dropped.
        val existing = viewModel.sessionUseCase.sessionRepository.getUser() ?: return
        // Compares the raw submitted value before dashes are stripped. For example, stored "1234"
        // vs submitted "12-34" is not equal, so it saves again.
        if (existing.cnic == cnic) return // nothing changed

        // Every other field is copied from the stored user, so only the CNIC changes. Dashes are
        // removed, e.g. "12-34" becomes "1234".
        profileViewModel.saveProfile(
            ProfileRequestData(
                existing.firstName,
                existing.lastName,
                cnic.replace("-", ""),
                existing.userName,
                // The API takes the gender's code and the dob in epoch seconds, as the profile editor sends them; the
                // stored user holds the gender's name and the dob in milliseconds.
                existing.gender?.let { g -> com.app.dravano.v2.models.Gender.values().firstOrNull { it.name == g }?.gender ?: g },
                existing.email,
                existing.avatarImg,
                existing.dob?.toLongOrNull()?.let { (it / 1000).toString() } ?: existing.dob
            )
        )
    }

    /**
     * Intentionally empty; only submission is handled here.
     */
    override fun onCnicValidated(cnic: String, save: Boolean) {
        // Not needed on this screen.
    }

    companion object {
        /**
         * Shows or hides the slide-to-order button.
         */
        fun setSlideToOrderVisible(fragment: CheckoutScreenFragment, visible: Boolean = true) {
            fragment.binding.bottomLayout.btnSlideToOrder.apply {
                // GONE also removes the button from layout, unlike INVISIBLE.
                visibility = if (visible) View.VISIBLE else View.GONE
            }
        }

        const val DEFAULT_STATE = 0

        /**
         * Either shows the login prompt dialog (with a negative button for partners other
         * than food and pharma) or opens the sign-up screen.
         */
        fun showPromptOrSignup(fragment: CheckoutScreenFragment, showPrompt: Boolean = true) {
            if (showPrompt) {
                // Partners other than food and pharma get a cancelable dialog with a negative
                // button. Food and pharma get a non-cancelable one with only the positive button.
                if (!fragment.viewModel.partnerCategory.isFood &&
                    !fragment.viewModel.partnerCategory.isPharma
                ) {
                    val wgContext = fragment.requireContext()
                    val fragmentManager = fragment.parentFragmentManager
                    val cancelButton = wgContext.getString(2131951762)
                    val content = wgContext.getString(2131952583)
                    val title = wgContext.getString(2131952584)
                    val okayText = wgContext.getString(2131951710)

                    DialogLauncher.show(true, wgContext, AlertDialogFragment().also { alert ->
                        alert.arguments = bundleOf(
                            "ARG_TITLE" to title,
                            "ARG_MESSAGE" to content,
                            "ARG_POSITIVE_BUTTON" to okayText,
                            "ARG_NEGATIVE_BUTTON" to cancelButton,
                            "ARG_NEUTRAL_BUTTON" to null,
                            "ARG_CANCELABLE" to true,
                            "ARG_SHOW_CLOSE_BUTTON" to false
                        )
                    }, fragmentManager)
                } else {
                    val wgContext = fragment.requireContext()
                    val fragmentManager = fragment.parentFragmentManager

                    val content = wgContext.getString(2131952583)
                    val title = wgContext.getString(2131952584)
                    val okayText = wgContext.getString(2131951710)
                    // With ARG_CANCELABLE false and no negative or close button, the positive
                    // button is the only one offered.
                    val cancelable = false

                    DialogLauncher.show(true, wgContext, AlertDialogFragment().also { alert ->
                        alert.arguments = bundleOf(
                            "ARG_TITLE" to title,
                            "ARG_MESSAGE" to content,
                            "ARG_POSITIVE_BUTTON" to okayText,
                            "ARG_NEGATIVE_BUTTON" to null,
                            "ARG_NEUTRAL_BUTTON" to null,
                            "ARG_CANCELABLE" to cancelable,
                            "ARG_SHOW_CLOSE_BUTTON" to false
                        )
                    }, fragmentManager)
                }
            } else {
                // Stored in preferences before the sign-up activity starts, so it is already there
                // when that activity runs.
                fragment.viewModel.sessionUseCase.sessionRepository.deepLink = AppDeepLink.DEEP_LINKS.BASKET
                // The intent provider has to be injected before the sign-up screen is opened
                fragment.intentProvider
                val context = fragment.requireContext()
                val intent = Intent(context, SignupOptionsActivity::class.java)
                intent.putExtra("In_app_login", true)
                fragment.requireContext().startActivity(intent)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The Alfalah or SimSim screen that the slide opened (request 1605) hands back the codes: the order goes with them.
        if (requestCode == 1605 && resultCode == android.app.Activity.RESULT_OK) {
            submitPayment(Payment.find(viewModel.getSelectedPaymentMethod().value), data?.extras)
        }
    }

    /**
     * Places the order with the given payment once a delivery address is selected.
     *
     * @param payment selected payment
     * @param bundle extra data for the checkout
     */
    fun submitPayment(payment: Payment, bundle: Bundle?) {
        // Without a selected address the order is not processed; only the address sheet is shown.
        if (viewModel.userUseCase.userRepository.addressLiveData.value == null) {
            val addressProblem = getString(R.string.text_address_problem)
            // When detached there is no context, and the method returns without showing anything.
            val context = context ?: return

            // Presented on childFragmentManager, so the sheet belongs to this fragment.
            SheetContract.Helpers.showAndSetPresenter(
                    AlertDialogFragment.newInstance(
                            message = addressProblem,
                            positiveButton = context.getString(2131952761),
                            cancelable = true
                    ),
                    childFragmentManager,
                    null
            )
            return
        }

        val checkoutExtras = payment.getCheckoutExtras(bundle)
        viewModel.processPayment(payment, checkoutExtras)
    }


    fun scrollTo(position: Int) {
        // Queued on the view's message queue so it runs after pending layout. The scroll target is
        // then measured against laid-out content. x stays 0 and only the vertical offset changes.
        binding.scrollView.post {
            binding.scrollView.smoothScrollTo(
                    0,
                    position
            )
        }
    }
}
