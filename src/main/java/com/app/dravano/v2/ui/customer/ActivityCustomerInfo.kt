/*
 * Hosts one of several customer-info screens in a single fragment container. onCreate picks the
 * first screen from an integer mode extra and copies intent extras into that fragment's arguments.
 * Fragments call back through the two implemented callback interfaces to change the toolbar title,
 * to switch between a full-screen layout and one offset below the toolbar, or to hand a saved-card
 * result to the caller and finish. onCreate must run before anything else here, because container
 * and mBinding are lateinit and are set there. Back and the toolbar up button share one path,
 * which can divert back for a card-transaction screen.
 */
package com.app.dravano.v2.ui.customer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ui.BaseActivity
import app.ui.BaseFragment
import app.ui.callbacks.FragmentBackStackListener
import com.app.dravano.R
import com.app.dravano.communication.CustomerInfoCallback
import com.app.dravano.communication.TransactionCallback
import com.app.dravano.data.enums.PartnerCategory
import calvitix.PaymentMethodsFragment as DairyPaymentMethodsFragment
import app.databinding.FrameFragmentBinding
import app.dravano.extensions.addFragmentToBackStack
import app.dravano.extensions.hideKeyboard
import app.dravano.extensions.popAndReplaceFragment as popAndReplaceFragmentWithDefaults
import app.dravano.extensions.withPartnerCategory
import app.viewmodel.ViewModelProviderHelper
import intents.PartnerCategoryIntents
import app.dravano.verification.CardTransactionsFragment
import app.dravano.verification.OtpVerificationFragment
import app.dravano.verification.PaymentMethodsFragment
import app.dravano.verification.PhoneNumberFragment
import app.dravano.verification.PhonePaymentFragment
import app.dravano.verification.WalletFragment
import cart.preference.ui.CartPrescriptionViewModel
import cart.preference.ui.OrderPreferenceFragment
import cart.preference.ui.PrescriptionFragment
import app.viewmodel2.ViewModelFactory

class ActivityCustomerInfo : BaseActivity(), CustomerInfoCallback,
    TransactionCallback {

    /**
     * Set in onCreate from the binding. Every fragment transaction uses its id, so calling
     * replaceFragment or addFragment before onCreate throws because the property is still
     * uninitialized.
     */
    lateinit var container: FrameLayout
    lateinit var mBinding: FrameFragmentBinding
    /**
     * Selects the first screen in onCreate. It stays NO_MODE when the extra is missing, which
     * leads to the else branch: an empty title and no fragment.
     */
    var addressScreenMode: Int = 0
    var partnerId: Int = 0
    /**
     * Null when the intent carries no category. In mode 1 a null category counts as not dairy, so
     * the general payment screen is shown.
     */
    var partnerCategory: PartnerCategory? = null
    /**
     * Built on first use, which in this class happens only on the successful prescription result
     * in onActivityResult.
     */
    val prescriptionViewModel: CartPrescriptionViewModel by lazy {
        ViewModelProviderHelper.getViewModel(
            ViewModelFactory.getInstance(),
            this,
            CartPrescriptionViewModel::class.java
        )
    }

    companion object {
        /**
         * Default for the screen mode extra. It matches no branch in onCreate.
         */
        const val NO_MODE = 0
    }

    fun replaceFragment(fragment: BaseFragment) {
        // Tags the fragment with its simple class name, so two instances of one class share a tag.
        popAndReplaceFragmentWithDefaults(fragment, container.id, fragment.javaClass.simpleName)
    }

    /**
     * Shows the fragment over the current one, with the same tag rule; back returns to the
     * previous screen.
     */
    fun addFragment(fragment: BaseFragment) {
        addFragmentToBackStack(container.id, fragment, fragment.javaClass.simpleName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.mBinding = DataBindingUtil.setContentView(this, R.layout.activity_customer_info)

        val toolbar = this.mBinding.toolbar
        setToolbarDefault(toolbar)


        val actionBar: ActionBar? = supportActionBar

        // The up arrow is routed through onOptionsItemSelected to onBackPressed.
        actionBar?.setDisplayHomeAsUpEnabled(true)
        this.container = mBinding.fragmentContainer
        addressScreenMode = intent.getIntExtra("CUSTOMER_INFO_ADDRESS_SCREEN_MODE",
            NO_MODE)
        partnerId = intent.getIntExtra("PARTNER_ID", 0)
        // These four extras are read for every mode, but only modes 1 and 11 use them. basketId
        // falls back to 0 when absent.
        val intentPaymentInfo = intent.getStringExtra("DAIRY_PAYMENT_INFO")
        val paymentType = intent.getIntExtra("DAIRY_PAYMENT_TYPE", 0)
        val shouldOverridePaymentMethod = intent.getBooleanExtra("SHOULD_OVERRIDE_PAYMENT_METHOD",
            false)
        val basketId = intent.getLongExtra("BASKET_ID", 0)
        partnerCategory = PartnerCategoryIntents.getPartnerCategory(intent)
        when (addressScreenMode) {
            // Card validation
            3 -> {
                mBinding.toolbar.title = getString(R.string.title_subscription_transaction)
                val validateCardFragment = CardTransactionsFragment()
                val bundle = Bundle()
                bundle.putString(
                    "ARG_TRANSACTION_TYPE", "TRANSACTION_TYPE_VALIDATE_CARD")
                validateCardFragment.arguments = bundle
                // arguments is the bundle assigned just above, so the transaction type stays and
                // the card fields are added to it.
                val arguments = validateCardFragment.arguments ?: Bundle()
                val extras = intent.extras
                arguments.putString("CARD_ID", extras?.getString("CARD_ID"))
                arguments.putString(
                    "CARD_CVV_CODE", extras?.getString(
                    "CARD_CVV_CODE"
                )
                )
                // With no extras at all the price becomes 0. With extras but no price key, getInt
                // also yields 0.
                arguments.putInt("TOTAL_PRICE", extras?.getInt(
                    "TOTAL_PRICE") ?: 0)

                // BASKET_ID, the invoice payment id and the partial-payment flag are copied
                // whenever extras exist, even if their keys are absent; in that case the fragment
                // receives 0 or false. The subscription key is copied only when present.
                extras?.let {
                    arguments.putLong(
                        "BASKET_ID",
                        it.getLong("BASKET_ID")
                    )
                }

                extras?.getString("INTENT_SUBSCRIPTION_KEY")?.let { key ->
                    arguments.putString("INTENT_SUBSCRIPTION_KEY", key)
                }

                extras?.let {
                    arguments.putInt(
                        "INTENT_DAIRY_INVOICE_PAYMENT_ID",
                        it.getInt("INTENT_DAIRY_INVOICE_PAYMENT_ID")
                    )
                }

                extras?.let {
                    arguments.putBoolean(
                        "INTENT_DAIRY_IS_PARTIAL_PAYMENT",
                        it.getBoolean("INTENT_DAIRY_IS_PARTIAL_PAYMENT")
                    )
                }

                validateCardFragment.arguments = arguments
                addFragmentToBackStack(validateCardFragment, container.id)


            }
            // Card OTP validation
            4 -> {
                mBinding.toolbar.title = getString(R.string.title_subscription_payment_method)
                val otpVerificationFragment = OtpVerificationFragment()
                val bundle = Bundle()
                bundle.putString(
                    "ARG_TRANSACTION_TYPE", "TRANSACTION_TYPE_VALIDATE_CARD")
                otpVerificationFragment.arguments = bundle
                // Unlike mode 3, no card or price extras are passed, only the transaction type.
                addFragmentToBackStack(otpVerificationFragment, container.id)
            }
            // Order preferences
            5 -> {
                // Modes 5 and 6 leave the toolbar title unchanged.
                addFragmentToBackStack(
                    OrderPreferenceFragment(),
                    container.id
                )
            }
            // Prescription upload
            6 -> {
                addFragmentToBackStack(PrescriptionFragment(),
                    container.id)
            }

            // Modes 7 and 8 build the same wallet screen from the basket string, address id and
            // self-pickup flag. A missing basket becomes an empty string and a missing address
            // becomes 0.
            7 -> {
                mBinding.toolbar.title = getString((R.string.title_subscription_payment_method))
                val basket = intent.getStringExtra(
                    "/oscarapi/baskets/") ?: ""

                val addressId = intent.getIntExtra("ADDRESS_ID", 0)
                val isSelfPickUp = intent.getBooleanExtra("SELF_PICKUP", false)
                val walletFragment = WalletFragment(basket, addressId, isSelfPickUp)
                addFragmentToBackStack(walletFragment,
                    container.id)
            }
            8 -> {
                mBinding.toolbar.title =
                    getString((R.string.title_subscription_payment_method))
                val basket = intent.getStringExtra(
                    "/oscarapi/baskets/") ?: ""

                val addressId = intent.getIntExtra("ADDRESS_ID", 0)
                val isSelfPickUp = intent.getBooleanExtra("SELF_PICKUP", false)
                val walletFragment = WalletFragment(basket, addressId, isSelfPickUp)
                addFragmentToBackStack(walletFragment,
                    container.id)
            }
            // Phone number input
            9 -> {
                mBinding.toolbar.title = getString((R.string.title_subscription_payment_method))
                val msisdnFragment = PhoneNumberFragment()
                addFragmentToBackStack(msisdnFragment,
                    container.id)
            }

            // Phone payment OTP validation
            10 -> {
                mBinding.toolbar.title = getString(R.string.title_subscription_payment_method)
                val phonePaymentFragment = PhonePaymentFragment()
                addFragmentToBackStack(phonePaymentFragment, container.id)
            }

            // Invoice payment
            11 -> {
                mBinding.toolbar.title = getString(R.string.title_paymentsdk_payment)
                // Passes true as the third argument, where the non-dairy branch of mode 1 passes
                // false. basketId comes from the extra read at the top.
                addFragmentToBackStack(
                    PaymentMethodsFragment.newInstance(partnerId, partnerCategory, true, basketId),
                    container.id
                )
            }
            // Payment methods, with a dedicated screen for dairy partners
            1 -> {
                // Dairy partners get a separate fragment whose arguments come from the payment
                // extras read at the top. Any other or missing category gets the shared payment
                // fragment, with a different toolbar title.
                val paymentMethodsFragment = if (partnerCategory?.isDairy == true) {
                    mBinding.toolbar.title = getString(R.string.title_subscription_payment_method)
                    val dairyFragment = DairyPaymentMethodsFragment()
                    dairyFragment.arguments = Bundle().apply {
                        putInt("ARG_PARTNER_ID", partnerId)
                        putString("ARG_PAYMENT_INFO", intentPaymentInfo)
                        putInt("ARG_PAYMENT_TYPE", paymentType)
                        putBoolean("ARG_SHOULD_OVERRIDE_PAYMENT", shouldOverridePaymentMethod)
                    }
                    dairyFragment.withPartnerCategory(partnerCategory)
                    dairyFragment
                } else {
                    mBinding.toolbar.title = getString(R.string.title_paymentsdk_payment)
                    PaymentMethodsFragment.newInstance(partnerId, partnerCategory, false, basketId)
                }
                addFragmentToBackStack(paymentMethodsFragment, container.id)
            }
            else -> mBinding.toolbar.title = ""
        }
        // Registered after the first fragment has been added.
        supportFragmentManager.addOnBackStackChangedListener(FragmentBackStackListener(this))
    }

    override fun onBackPressed() {

        // Checks the fragment currently in the container. When it is a card-transaction screen and
        // the class-level empty-card flag is set, back calls isStorePage on it and the normal pop
        // or finish is skipped.
        val fragment = supportFragmentManager.findFragmentById(container.id)
        if(fragment is CardTransactionsFragment && CardTransactionsFragment.isEmptyCardFlow) {
            fragment.isStorePage()
            return
        }
        super.onBackPressed()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Hides the keyboard before leaving, so it does not stay open over the previous
                // screen. The up arrow then follows the same back rules as the system back button.
                container.hideKeyboard()
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onInfoCheckingScreen() {
        // Full-screen mode hides the toolbar, removes the container's margins so content fills the
        // space the toolbar left, and uses the accent color for the status bar.
        mBinding.toolbar.toolbar.visibility = View.GONE
        val layoutParams: ViewGroup.MarginLayoutParams =
            mBinding.fragmentContainer.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(0, 0, 0, 0)
        mBinding.fragmentContainer.layoutParams = layoutParams
        window.statusBarColor = ContextCompat.getColor(this,
            com.app.dravano.R.color.colorAccent)
    }

    override fun onAddAddressScreen() {
        mBinding.toolbar.toolbar.visibility = View.VISIBLE
        val typed = TypedValue()
        // The top margin equals the theme's action bar height, so content starts below the visible
        // toolbar; for example, 56dp at density 3 gives 168 px. When the theme does not resolve
        // the attribute, the margin is 0.
        val actionBarHeight = if (theme.resolveAttribute(android.R.attr.actionBarSize, typed, true)) {
            TypedValue.complexToDimensionPixelSize(typed.data, resources.displayMetrics)
        } else {
            0
        }
        val layoutParams: ViewGroup.MarginLayoutParams =
            mBinding.fragmentContainer.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(0, actionBarHeight, 0, 0)
        mBinding.fragmentContainer.layoutParams = layoutParams
        // colorPrimary here versus colorAccent in onInfoCheckingScreen, so switching between the
        // two modes toggles the status bar color as well as the layout.
        window.statusBarColor =  ContextCompat.getColor( this,
            R.color.colorPrimary)

    }

    override fun onSetTitle(title: String) {
        mBinding.toolbar.title = title
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK counts: the prescription preference is set and the
        // activity closes. Any other result leaves the screen as it is.
        if(requestCode == 1 && resultCode == Activity.RESULT_OK) {
            prescriptionViewModel.updatePrescriptionPreference("upload_prescription")
            finish()
        }
    }

    override fun onPaymentCompleted(success: Boolean, message: String?) {
        // Only defers to the interface default.
        super.onPaymentCompleted(success, message)
    }

    override fun onCardSaved(resultCode: Int, data: Intent) {
        super.onCardSaved(resultCode, data)
        // Passes the fragment's result code and data through to whatever started this activity,
        // then closes it.
        setResult(resultCode, data)
        finish()

    }
}
