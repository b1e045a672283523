/*
 * Displays the annual referral contest screen. onViewCreated sets up the load-state view, a
 * vertical list with a timeline divider, and the banner's back, info and history buttons. The
 * buttons use listener classes that call back into this fragment. It then observes the view
 * model's error and contest data and starts a load. onIconClicked shows a tooltip anchored to a
 * tapped icon, with a duration derived from the loaded contest.
 */
package app.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pelviren.viewmodel.AnnualContestViewModel
import app.dashboard3.DispatchingObserver
import app.databinding.ReferralContestBaseBinding
import app.observers.ScreenObserver
import app.tooltip.TooltipHelper
import app.ui.BaseFragment
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R

class AnnualContestFragment : BaseFragment() {

    /**
     * Obtained with the host activity as owner. The first access throws IllegalStateException if
     * the fragment is detached; after that, lazy returns the cached model.
     */
    val viewModel: AnnualContestViewModel by lazy {
        activity?.run {
            ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), this, AnnualContestViewModel::class.java)
        } ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ReferralContestBaseBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ReferralContestBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes ReferralClickListener type 1, which calls loadAnnualContest again.
        binding.screenInfo.observeState(viewLifecycleOwner, viewModel.loadState, ReferralClickListener(this, 1))
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = RecyclerView.VERTICAL
            }
            val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            // If the drawable is missing, the divider keeps its default drawable.
            ContextCompat.getDrawable(requireContext(), R.drawable.timeline_divider)?.run {
                divider.setDrawable(this)
            }
            addItemDecoration(divider)
        }
        // Back uses type 0 (finish the activity), info uses type 0 (info-page event) and history
        // uses type 1 (history-page event).
        binding.competitionBanner.btnBack.setOnClickListener(ReferralFragmentClickListener(this, 0))
        binding.competitionBanner.btnInfo.setOnClickListener(ReferralClickListener(this, 0))
        binding.competitionBanner.btnHistory.setOnClickListener(ReferralFragmentClickListener(this, 1))
        // Observers are tied to viewLifecycleOwner, so they detach with the view. A load starts
        // every time the view is created.
        viewModel.errorEvent.observe(viewLifecycleOwner, ScreenObserver(this))
        viewModel.annualContest.observe(viewLifecycleOwner, DispatchingObserver(this))
        viewModel.loadAnnualContest()
    }

    fun onIconClicked(view: View, text: String) {
        val tooltipHelper = TooltipHelper()
        requireActivity().let {
            tooltipHelper.showAnchorTooltip(
                it,
                viewLifecycleOwner,
                text,
                view,
                viewModel.annualContest.value?.let { contest -> contest.toolTipTime * 1000L } ?: 0L
            )
        }
    }

    companion object {
        const val defaultIndex = 0
    }

}
