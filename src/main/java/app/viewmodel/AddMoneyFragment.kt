/*
 * Collects a wallet top-up amount, checks it against limits loaded into the shared view model and
 * reformats it with thousands separators as the user types. onViewCreated hides the root view,
 * attaches the text watcher and the observers, then asks the view model to load the config.
 * TopUpObserver writes minLimit, maxLimit, pawPointsLimit and fixedPawPoints and then reveals the
 * view. Until both limits are non-zero the watcher ignores edits. After that, each edit updates
 * the check icons, the reward row and whether the submit button is enabled.
 */
package app.viewmodel

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.OnboardingInputBinding
import app.dialog2.DispatchClickListener
import app.viewmodel.ViewModelProviderHelper
import app.store.brands.LiveDataObserverDispatch
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import app.dravano.extensions.setStartDrawableRes
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class AddMoneyFragment : BaseFragment() {

    /**
     * Assigned in onCreateView. The watcher and TopUpObserver both read it, so they only work
     * after the view exists.
     */
    lateinit var mBinding: OnboardingInputBinding
    /**
     * Both limits stay 0 until the config arrives, and a 0 in either one turns off all watcher
     * logic.
     */
    var minLimit = DEFAULT_VALUE
    var maxLimit = DEFAULT_VALUE
    /**
     * Null means there is no reward threshold, so the watcher leaves the reward row and the
     * leading-zero trimming alone.
     */
    var pawPointsLimit: Int? = null
    var fixedPawPoints = DEFAULT_VALUE

    // View model shared with the hosting activity
    val viewModel: WalletTopUpViewModel by lazy {
        // The first access must happen while the fragment is attached or it throws. After that the
        // lazy result is cached.
        val hostActivity = activity
                ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.obtain(ViewModelFactory.getInstance(), hostActivity, WalletTopUpViewModel::class.java)
    }

    private val clickListener: View.OnClickListener = DispatchClickListener(this)

    private val amountWatcher: TextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(inputData: Editable) {
            if(minLimit != DEFAULT_VALUE && maxLimit != DEFAULT_VALUE) {
                val enteredAMount = getEnteredAmount()
                // The range is inclusive. For example, with limits 100..5000, both 100 and 5000
                // pass and 99 fails.
                val isDataCorrect = enteredAMount in minLimit..maxLimit
                if (isDataCorrect) {
                    mBinding.tvMinMax.setStartDrawableRes(R.drawable.ic_check_accepted)
                } else {
                    mBinding.tvMinMax.setStartDrawableRes(R.drawable.ic_check_not_acepted)
                }
                if(pawPointsLimit != null) {
                    // Below the threshold, the top-up and points labels are hidden and the reward
                    // icon shows as not met.
                    if(getEnteredAmount() < pawPointsLimit!!) {
                        mBinding.tvEarnPawPoints.setStartDrawableRes(R.drawable.ic_check_not_acepted)
                        mBinding.tvTopUp.visibility = View.GONE
                        mBinding.tvPawPoints.visibility = View.GONE
                    } else {
                        mBinding.tvEarnPawPoints.setStartDrawableRes(R.drawable.ic_check_accepted)
                        mBinding.tvTopUp.visibility = View.VISIBLE
                        mBinding.tvPawPoints.visibility = View.VISIBLE
                    }

                    // Remove leading 0
                    if(inputData.isNotBlank()) {
                        if(inputData[0] == '0') {
                            inputData.delete(0,1)
                        }
                    }
                }
                // The submit button follows only the min/max check, not the reward threshold.
                mBinding.submitButton.isEnabled = isDataCorrect

                // Detaching first keeps setText below from calling back into this same watcher in
                // the middle of the pass.
                mBinding.ciAmount.inputField.removeTextChangedListener(this)
                var reformatted = false
                if(getEnteredAmount() > 0) {
                    // The digits are cut to the length of maxLimit. For example, with maxLimit
                    // 50000 and input 123456, take(5) gives 12345, which formats as 12,345.
                    val value = getEnteredAmount().toString().take(maxLimit.toString().length).toFloat()
                    val formatted = DecimalFormat("#,###", DecimalFormatSymbols(Locale.US)).format(value)
                    if(inputData.toString() != formatted) {
                        mBinding.ciAmount.setText(formatted)
                        mBinding.ciAmount.setSelection(formatted.length)
                        reformatted = true
                    } else {
                        mBinding.ciAmount.setSelection(inputData.toString().length)
                    }
                }
                mBinding.ciAmount.inputField.addTextChangedListener(this)
                // Runs once more on the rewritten text so the icons and button match the cut
                // value. On that pass the text already equals the formatted string, so nothing is
                // rewritten again.
                if (reformatted) {
                    mBinding.ciAmount.inputField.text?.let { afterTextChanged(it) }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceBundle: Bundle?): View {
        // Inflated without a parent and not attached. The fragment returns the root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet_top_up, null, false)!!
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbarDefault(mBinding.toolbar)
        postTitle(getString(R.string.title_wallet_add_money))
        mBinding.ciAmount.inputField.addTextChangedListener(amountWatcher)
        mBinding.submitButton.setOnClickListener(clickListener)
        // Stays hidden until TopUpObserver receives the config and makes it visible.
        mBinding.root.visibility = View.INVISIBLE

        // Type 1 handles the config and type 0 handles the button-enabled flag. All observers are
        // tied to the view lifecycle, so they stop when the view is destroyed.
        viewModel.topUpConfigLive.observe(viewLifecycleOwner, TopUpObserver(this, 1))
        viewModel.enabledButton.observe(viewLifecycleOwner, TopUpObserver(this, 0))
        viewModel.redirectUrlLive.observe(viewLifecycleOwner, LiveDataObserverDispatch(this))
        viewModel.loadWalletTopupConfig()
    }

    fun getEnteredAmount(): Int {
        // Commas are stripped before parsing. For example, "1,200" gives 1200. Empty, non-numeric
        // or out-of-Int-range text gives 0.
        return mBinding.ciAmount.text.toString().replace(",","").toIntOrNull() ?: DEFAULT_VALUE
    }

    override fun getTitleResId() = R.string.top_up_wallet

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
