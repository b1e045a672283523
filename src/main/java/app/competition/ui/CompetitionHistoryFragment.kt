/*
 * Screen listing past competition results by month. The title opens a month picker, and the chosen
 * month, held in the view model, drives a history load through CompetitionObserver. The resulting
 * listing and empty flag then update the list and the empty state. Because the view model is
 * obtained from the host activity, the month and listing are reset when the view is destroyed.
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
import com.app.dravano.R
import competition.CompetitionViewModel
import compat.ContextColors
import app.databinding.ScreenHeaderBinding2
import app.observers.ScreenObserver
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory

class CompetitionHistoryFragment : Fragment() {

    internal val viewModel by lazy(HistoryViewModelLoader(this))
    /**
     * Non-null only between onCreateView and onDestroyView; observers and listeners use binding!!
     * and rely on that window.
     */
    internal var binding: ScreenHeaderBinding2? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScreenHeaderBinding2.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this reset, a new view would receive the last chosen month and a stale listing,
        // because LiveData delivers its current value to new observers.
        viewModel.selectedMonth.value = viewModel.defaultMonth()
        viewModel.historyListing.value = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Retry reloads the history with no date range, through type 1.
        binding!!.screenInfo.bind(
            viewLifecycleOwner,
            viewModel.screenState,
            HistoryClickListener(
                this,
                1
            )
        )

        binding!!.recyclerView.let {
            it.setLayoutManager(LinearLayoutManager(requireContext()).apply {
                orientation = RecyclerView.VERTICAL
            })
            val divider =
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            ContextColors.getDrawable(requireContext(), R.drawable.divider_1)
                ?.let { divider.setDrawable(it) }
            it.addItemDecoration(divider)
        }

        binding!!.titleText.setOnClickListener(
            HistoryClickListener(
                this,
                0
            )
        )

        // If a month is set, LiveData delivers it once the view is started, which triggers the
        // first load.
        viewModel.selectedMonth.observe(
            viewLifecycleOwner,
            CompetitionObserver(this, 0)
        )
        viewModel.historyListing.observe(
            viewLifecycleOwner,
            ScreenObserver(this)
        )
        viewModel.monthsEmpty.observe(
            viewLifecycleOwner,
            CompetitionObserver(this, 1)
        )
    }

    private class HistoryViewModelLoader(private val fragment: Fragment) :
        Function0<CompetitionViewModel> {
        override fun invoke(): CompetitionViewModel {
            val activity = fragment.activity
                ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")

            return ViewModelProviderHelper.obtain(
                ViewModelFactory.getInstance(),
                activity,
                CompetitionViewModel::class.java
            )
        }
    }

    companion object {
        const val FRAGMENT_ID = 0
    }


}
