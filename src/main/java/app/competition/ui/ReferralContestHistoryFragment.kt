/*
 * Shows a vertical list of contest listings with custom dividers under a toolbar. It observes the
 * view model's contestMonths and competitionListings and binds a screen-state view whose clicks go
 * to a ClickDispatcher. Tapping the title opens InfoSheetFragment. The view model is looked up
 * from the host activity, so it outlives this view. For that reason onDestroyView resets it:
 * contestMonths goes back to the latest month and the listings go to null, so the next view starts
 * from that state.
 */
package app.competition.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import referral.InfoSheetFragment
import app.dravano.clickhandler.ClickDispatcher
import app.dashboard3.DispatchingObserver
import app.databinding.AppBarScreenBinding4
import app.observers.ScreenObserver
import app.referral2.ReferralContestViewModel
import app.ui.BaseFragment
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import androidx.core.content.ContextCompat
import com.app.dravano.R

class ReferralContestHistoryFragment : BaseFragment() {

    /**
     * Lazy. Reading it while the fragment is detached throws IllegalStateException.
     */
    val viewModel: ReferralContestViewModel by lazy(ViewModelInitializer(this))

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AppBarScreenBinding4

    private class ViewModelInitializer(private val fragment: Fragment) : Function0<ReferralContestViewModel> {
        override fun invoke(): ReferralContestViewModel {
            fragment.activity?.let {
                return ViewModelProviderHelper.getViewModel(
                    ViewModelFactory.getInstance(), it,
                    ReferralContestViewModel::class.java
                )
            }
            throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AppBarScreenBinding4.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // postValue applies the values later on the main thread. Observers tied to this view's
        // viewLifecycleOwner are already gone by then, so only a later view sees the reset values.
        viewModel.run {
            contestMonths.postValue(viewModel.getLatestMonth())
            // A later view's ScreenObserver then gets null as the current value, not the previous
            // listings.
            competitionListings.postValue(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbarDefault(binding.toolbarReferralContest)
        binding.contentRecycler.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = RecyclerView.VERTICAL
        }
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_item_decoration)
            // If the drawable cannot be loaded, the decoration keeps its default divider.
            drawable?.let {
                setDrawable(it)
            }
        }

        binding.contentRecycler.addItemDecoration(dividerItemDecoration)
        // The title opens the contest info sheet over this screen.
        binding.titleText.setOnClickListener { InfoSheetFragment().show(childFragmentManager, null) }

        // Observers are tied to the view's lifecycle, not the fragment's. Each recreated view adds
        // its own observers, and they end when that view is destroyed.
        val lifecycleOwner = viewLifecycleOwner
        viewModel.contestMonths.observe(lifecycleOwner, DispatchingObserver(this))
        viewModel.competitionListings.observe(lifecycleOwner, ScreenObserver(this))

        binding.screenInfo.bindState(lifecycleOwner, viewModel.screenState, ClickDispatcher(this))
        // Requested after the observers are registered, so the results reach this view.
        viewModel.getCompetitionDates()
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
