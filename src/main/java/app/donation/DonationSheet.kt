/*
 * Collects a donation amount in points in a bottom sheet and keeps the confirm button in step with
 * the view model's minimum price. When the view is created, it shows the minimum, may prefill the
 * field from the fragment arguments and limits input length to the number of digits in the maximum
 * price. It then checks the amount once and again on every edit. A second watcher strips leading
 * zeros. The close image and the action button each get their own click listener object built from
 * this fragment.
 */
package app.donation

import android.os.Bundle
import android.text.InputFilter
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.app.dravano.R
import app.callback.ClickActionListener
import app.dravano.clickhandler.ClickDispatcher
import app.pelviren.tour3.CurrencyMetaInfo
import app.databinding.InputFormBinding2
import app.dialog2.ResultCallback
import app.dravano.extensions.loadImageDefaults
import app.ui.PresenterBottomSheetFragment
import app.viewmodel2.ViewModelFactory
import donation.DonationViewModel
import helper.setup
import app.viewmodel.ViewModelProviderHelper

class DonationSheet : PresenterBottomSheetFragment<ResultCallback>() {
    lateinit var binding: InputFormBinding2

    // Shared with the hosting activity, so it is only available while attached
    val viewModel: DonationViewModel by lazy {
        val hostActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), hostActivity, DonationViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_BottomSheet_Animation)
    }

    override fun onCreateView(inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        setup()
        binding = InputFormBinding2.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Puts the view model's minimum price into the subtitle string.
        binding.tvMinimumPawPoints.text = getString(R.string.donation_amount_subtitle, viewModel.getMinPrice().toString())
        binding.ivCurrency.loadImageDefaults(CurrencyMetaInfo.getImageValue("paw_points"), R.drawable.ic_pawpoint)
        arguments?.let {
            // Bundle.getLong returns 0 when the key is absent, so arguments without this key
            // prefill "0".
            binding.inputText.setText(it.getLong("ARG_PAW_POINTS_AMOUNT").toString())
        }
        // Focuses the field so typing goes straight into the amount.
        binding.inputText.requestFocus()
        // These filters are set after the prefilled text, so that value is not run through them.
        // The length limit comes from the digit count of the maximum price: a maximum of 5000
        // allows at most 4 digits.
        binding.inputText.filters = arrayOf(AmountInputFilter(this), InputFilter.LengthFilter(viewModel.getMaxPrice().toString().length))
        // Runs the check once for the starting text, before any watcher is attached, so the button
        // and warning begin in the right state.
        updateAmountState(binding.inputText.text.toString().toLong())
        // Every edit re-checks the amount; an empty field counts as 0.
        binding.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateAmountState(s?.toString()?.toLongOrNull() ?: 0L)
            }
        })
        // The second watcher only looks at the text itself: a leading zero is dropped, so "05"
        // becomes "5".
        binding.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Deleting inside afterTextChanged fires the watchers again, so "007" becomes "07"
                // and then "7". A lone "0" is kept because the length must be above 1.
                if (s != null && s.length > 1 && s[0] == '0') {
                    s.delete(0, 1)
                }
            }
        })
        binding.imageView.setOnClickListener(ClickActionListener(this))
        binding.actionButton.setOnClickListener(ClickDispatcher(this))
    }

    // The button is enabled and the warning hidden only once the minimum amount is reached
    fun updateAmountState(amount: Long) {
        // With a minimum of 100, an amount of 99 disables the button and shows both the warning
        // and the subtitle. An amount of 100 enables the button and hides both.
        binding.actionButton.isEnabled = amount >= viewModel.getMinPrice()
        binding.ivWarning.isVisible = amount < viewModel.getMinPrice()
        binding.tvMinimumPawPoints.isGone = amount >= viewModel.getMinPrice()
    }

    override fun getLayoutId(): Int = R.layout.input_form

    companion object {
        const val DEFAULT_STYLE = DialogFragment.STYLE_NORMAL
    }
}
