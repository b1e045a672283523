/*
 * Shows an account or phone number form for the wallet stored as the user's payment key, backed by
 * a CardsViewModel. The key is read once, when the fragment is constructed. It selects the helper
 * and error texts and, through payment, the maximum input length. Loading state is shown by the
 * ScreenInfo widget. A successful payment adds BafPaymentFragment to the host
 * ActivityCustomerInfo, and each response event opens an alert dialog with its message.
 */
package app.dravano.verification

import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.cardinput.ClickDispatcher
import app.cards.jobs.CardsViewModel
import com.app.dravano.R
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.enums.Payment
import com.app.dravano.v2.ui.customer.ActivityCustomerInfo
import com.app.dravano.v2.widget.ScreenInfo
import app.databinding.FormInputBinding4
import app.dravano.extensions.hideKeyboard
import app.bottomsheet.options.AlertDialogFragment
import app.address.picker.ClickHandler
import app.viewmodel.ViewModelProviderHelper
import app.ui.BaseFragment
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory

/**
 * The no-argument constructor gives an empty basket, index 0 and no empty-card flow. Those are the
 * values any instance built that way carries.
 */
class WalletFragment(val basket: String, val index: Int, val isEmptyCardFlow: Boolean) : BaseFragment() {


    lateinit var binding: FormInputBinding4
    private var selectedWallet: String? = null
    /**
     * Resolved on first access, with the host activity as the owner. Reading it before the
     * fragment is attached throws IllegalStateException.
     */
    val viewModel by lazy {
        val fragmentActivity = activity
                ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), fragmentActivity, CardsViewModel::class.java)
    }

    constructor() : this("", 0, false)

    /**
     * Runs at construction, before any view exists. It creates and stores a UserRepository only
     * when none is set, then copies its payment key, so later changes to the key are not seen by
     * this instance.
     */
    init {
        // Create the shared repository on first use
        var userRepository = UserRepository.instance
        if (userRepository == null) {
            userRepository = UserRepository()
            UserRepository.instance = userRepository
        }
        selectedWallet = userRepository.paymentKey
    }
    /**
     * Lazy, so Payment.find first runs when onViewCreated reads the length limit, using the key
     * captured at construction.
     */
    val payment by lazy {
        Payment.find(selectedWallet)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_alfalah_wallet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each view creation replaces any request parameters already on the view model with an
        // empty map.
        viewModel.requestParams = HashMap()
        val screenInfo: ScreenInfo = binding.screenInfo
        screenInfo.observe(this, viewModel.loadingState, ClickDispatcher(this))
        // Stretch the prefix to the full field height and center it
        val prefixTextView = binding.phoneEditText.prefixTextView
        val layoutParams = prefixTextView.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        prefixTextView.layoutParams = layoutParams
        binding.phoneEditText.prefixTextView.gravity = Gravity.CENTER
        // The comparison ignores case. A null key or any other wallet gets the account-number
        // texts.
        if (selectedWallet.equals(Payment.ALFALAH_WALLET.key, ignoreCase = true)) {
            binding.helperText.text = getString(R.string.input_phone_no_helper_text)
            binding.errorText.text = getString(R.string.alfa_phone_no)
            binding.passwordLayout
        } else {
            binding.helperText.text = getString(R.string.account_no_helper_text)
            binding.errorText.text = getString(R.string.payment_alert_account_no)
        }
        // The cap comes from the wallet's maxAccountNumberLength. For example, with a limit of 11,
        // a twelfth character is rejected.
        binding.passwordInput.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(payment.maxAccountNumberLength))
        binding.root.hideKeyboard()
        binding.submitButton.setOnClickListener(ClickHandler(this))
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed. The cast
        // assumes the host activity is ActivityCustomerInfo and throws if it is not.
        viewModel.paymentSuccess.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                (activity as ActivityCustomerInfo).addFragment(BafPaymentFragment())
            }
        })
        viewModel.responseEvent.observe(
                viewLifecycleOwner, EventObserver {
            // The dialog is shown only while the fragment still has a context; otherwise the event
            // is dropped without a message.
            if (context != null) {
                val alertDialogFragment: AlertDialogFragment = AlertDialogFragment.newInstance(
                        message = it.message,
                        positiveButton = getString(R.string.ok)
                )
                alertDialogFragment.showWithoutPresenter(childFragmentManager)
            }
        })
    }
}
