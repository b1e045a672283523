/*
 * Shows a transfer form with an amount field (codeInput) and an e-mail-or-phone field
 * (amountInput), sharing the activity's WalletTopUpViewModel. Watchers and the apply listener are
 * attached after inflation. The fragment then observes the loading signal, the wallet and shared
 * transfer data for the view's lifetime, and updateButtonState checks the amount against the
 * wallet balance.
 */
package app.viewmodel

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.view.FormatUtils
import app.databinding.CouponInputBinding
import app.viewmodel.ViewModelProviderHelper
import app.store.brands.LiveDataObserverDispatch
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R

class WalletTransferFragment : BaseFragment() {

    val viewModel: WalletTopUpViewModel by lazy {
        val act = activity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), act, WalletTopUpViewModel::class.java)
    }

    lateinit var mBinding: CouponInputBinding

    override fun getTitleResId(): Int? = R.string.transfer_amount

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = CouponInputBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.codeInput.addTextChangedListener(TransferAmountWatcher(this))
        mBinding.amountInput.addTextChangedListener(TransferEmailWatcher(this))

        mBinding.applyButton.setOnClickListener(TransferClickListener)

        // Kind 0 suits the loading signal and kind 1 the WalletShare source; swapping them would
        // fail the casts inside WalletObserver.
        viewModel.loadingSignalLive.observe(viewLifecycleOwner, WalletObserver(this, 0))
        viewModel.walletLiveData.observe(viewLifecycleOwner, LiveDataObserverDispatch(this))
        viewModel.walletShareLive.observe(viewLifecycleOwner, WalletObserver(this, 1))

    }
    companion object {
        // Enabled only for an amount within the balance and a valid e-mail or phone number
        fun updateButtonState(f: WalletTransferFragment){
            val binding = f.mBinding
            val amount = binding.codeInput.text.toString().toIntOrNull() ?: 0
            // A missing wallet counts as balance 0, which disables the button. A fractional
            // balance is truncated, e.g. 99.99 becomes 99, so an amount of 100 is rejected.
            val balance = (f.viewModel.walletLiveData.value?.balance ?: 0.0f).toInt()
            f.mBinding.applyButton.isEnabled = amount > 0 && amount <= balance &&
                ((binding.amountInput.text.toString().trim().let {
                    // && binds tighter than ||, so each branch does its own non-blank check. The
                    // phone branch validates the E.164-formatted text, not the raw input.
                    it.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(it).matches() ||
                    it.isNotBlank() && PhoneNumberUtils.isGlobalPhoneNumber(
                        FormatUtils.formatPhoneNumberE164(it)
                    )
                }) == true)
        }
    }
}
