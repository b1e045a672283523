/*
 * Shows a bottom sheet that puts the contest year from a ReferralContestViewModel into its label,
 * attaches click handlers to the apply button and the icon, and observes contest dates while its
 * view exists. The binding is created in onCreateView and read in onViewCreated, so those
 * callbacks must run in that order.
 */
package referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.PresenterBottomSheetFragment
import app.dialog2.ResultCallback
import com.app.dravano.R
import app.referral2.ReferralContestViewModel
import app.databinding.ChipFilterBinding
import app.viewmodel2.ViewModelFactory
import app.dravano.clickhandler.ClickDispatcher
import app.games.ui2.ClickListener
import app.viewmodel.ViewModelProviderHelper

class InfoSheetFragment : PresenterBottomSheetFragment<ResultCallback>() {

    var title: String? = null

    lateinit var binding: ChipFilterBinding

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Resolved lazily on first use against the host activity; reading it before the fragment is
     * attached throws IllegalStateException.
     */
    val viewModel: ReferralContestViewModel by lazy {
        ViewModelProviderHelper.provide(ViewModelFactory.getInstance(), activity ?: throw IllegalStateException(
            "ViewModel can be accessed only when Fragment is attached"), ReferralContestViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the bottom sheet style is in place before the dialog and its view are
        // created.
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChipFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.labelView.text = viewModel.getContestYear()
        setupClickListeners()

        setupClickListeners()
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed and a fresh
        // one is added if the view is recreated.
        viewModel.contestDatesResponse.observe(viewLifecycleOwner, ContestDatesObserver(this))
    }

    fun setupClickListeners() {
        binding.applyButton.setOnClickListener(ClickListener(this))

        binding.iconView.setOnClickListener(ClickDispatcher(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.chip_filter
    }


}
