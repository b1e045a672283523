/*
 * Shows a form with an amount field and an e-mail-or-phone field, backed by the activity's
 * WalletTopUpViewModel. Watchers and a click listener are attached once the view exists, and a
 * loading signal is observed for the view's lifetime. The companion's updateButtonState re-checks
 * the submit button from the current text.
 */
package app.viewmodel

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.view.FormatUtils
import app.databinding.BaseInputBinding
import app.viewmodel.ViewModelProviderHelper
import app.store.brands.LiveDataObserverDispatch
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R

class WalletRequestFragment : BaseFragment() {

    /**
     * Resolved once through ViewModelProviderHelper with the hosting activity. Reading it before
     * the fragment is attached throws IllegalStateException.
     */
    val viewModel: WalletTopUpViewModel by lazy {
        val act = activity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), act, WalletTopUpViewModel::class.java)
    }

    /**
     * Set in onCreateView. updateButtonState reads it, so calling that before the view is inflated
     * throws.
     */
    lateinit var mBinding: BaseInputBinding

    override fun getTitleResId(): Int? = R.string.request_amount

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = BaseInputBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.inputField.addTextChangedListener(RequestAmountWatcher(this))
        mBinding.passwordField.addTextChangedListener(RequestEmailWatcher(this))
        mBinding.submitButton.setOnClickListener(RequestClickListener)

        viewModel.loadingSignalLive.observe(viewLifecycleOwner, LiveDataObserverDispatch(this))

        // Move the amount text start past the chip shown over the input
        mBinding.tagChip.measure(0, 0)
        val chipWidth = mBinding.tagChip.measuredWidth
        val inset = resources.getDimensionPixelSize(R.dimen.spacing_mlarge)
        // E.g. a 120 px chip plus a 24 px inset gives 144 px of start padding, while the other
        // sides keep their current padding.
        val newStartPadding = chipWidth + inset
        mBinding.inputField.setPadding(
            newStartPadding,
            mBinding.inputField.paddingTop,
            mBinding.inputField.paddingRight,
            mBinding.inputField.paddingBottom
        )
    }
    companion object {
        // Enabled only for a positive amount and a valid e-mail or phone number
        fun updateButtonState(f: WalletRequestFragment){
            val binding = f.mBinding
            // Empty, non-numeric or out-of-range text such as "12.5" parses to null and counts as
            // 0, which keeps the button disabled.
            val amount = binding.inputField.text.toString().toIntOrNull() ?: 0
            f.mBinding.submitButton.isEnabled = amount > 0 && (
                (binding.passwordField.text.toString().trim().let {
                    it.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(it).matches() ||
                    it.isNotBlank() && PhoneNumberUtils.isGlobalPhoneNumber(
                        FormatUtils.formatPhoneNumberE164(it)
                    )
                }) == true
            )
        }
    }
}
