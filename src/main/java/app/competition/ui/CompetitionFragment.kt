/*
 * Screen showing the competition ranking: a top-three panel, a vertically divided list and a
 * countdown to the end of the competition. On view creation it wires the retry, info and close
 * buttons to listener objects selected by type, and observes the competitions and error event for
 * the view's lifetime. It then starts the first list load in the view model's coroutine scope. The
 * binding is valid only between onCreateView and onDestroyView, so bindCountdown and the listeners
 * may touch views only while the view exists.
 */
package app.competition.ui

import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R
import com.app.dravano.ui.widgets.TimerTextView
import competition.CompetitionListLoader
import competition.CompetitionViewModel
import compat.ContextColors
import app.dashboard3.DispatchingObserver
import app.databinding.ProductDetailBinding3
import app.dravano.extensions.setRoundedOutline
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import app.observers.ScreenObserver
import app.viewmodel.ViewModelProviderHelper
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory

class CompetitionFragment : BaseFragment() {

    /**
     * Cleared in onDestroyView so the fragment does not keep views after they are gone; every
     * binding!! after that throws.
     */
    internal var binding: ProductDetailBinding3? = null
    internal val viewModel by lazy(RankingViewModelLoader(this))
    /**
     * Throws on first use if the tracker singleton was not set up, which happens on the first info
     * button click.
     */
    internal val eventsManager by lazy(EventsManagerProvider)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProductDetailBinding3.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.topThreeRanksLayout.layoutFirstRank.setRoundedOutline(12f)
        binding!!.topThreeRanksLayout.layoutSecondRank.setRoundedOutline(12f)
        binding!!.topThreeRanksLayout.layoutThirdRank.setRoundedOutline(12f)

        // Retry in the status view reloads the list through type 0 of ActionClickListener.
        binding!!.screenInfo.bind(
            viewLifecycleOwner,
            viewModel.screenState,
            ActionClickListener(
                fragment = this,
                0
            )
        )

        binding!!.itemList.let {
            it.setLayoutManager(LinearLayoutManager(requireContext()).apply {
                orientation = RecyclerView.VERTICAL
            })
            val divider =
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            // If the drawable cannot be loaded, the decoration keeps its default divider.
            ContextColors.getDrawable(requireContext(), R.drawable.divider_1)
                ?.let { divider.setDrawable(it) }
            it.addItemDecoration(divider)
        }

        binding!!.topThreeRanksLayout.infoButton.setOnClickListener(
            InfoClickListener(
                this,
                0
            )
        )

        // Close buttons use types 1 and 2, which both finish the activity; both info buttons open
        // the same info screen.
        binding!!.topThreeRanksLayout.closeButton.setOnClickListener(ActionClickListener(this, 1))
        binding!!.bodyBinding.infoButton.setOnClickListener(InfoClickListener(this, 1))
        binding!!.bodyBinding.closeButton.setOnClickListener(ActionClickListener(this, 2))

        viewModel.competitions.observe(
            viewLifecycleOwner,
            ScreenObserver(this)
        )
        viewModel.errorEvent.observe(
            viewLifecycleOwner,
            DispatchingObserver(this)
        )

        // First load; the same loader runs again when retry is clicked.
        val competitionViewModel = viewModel
        competitionViewModel.coroutineScope.launch { CompetitionListLoader(competitionViewModel).load() }
    }

    /**
     * Sets the text formatter for the timer and, for when time runs out, swaps in the end text,
     * the month and year label and the animation. The finish listener reads binding, so it must
     * fire while the view exists.
     */
    fun bindCountdown(
        countdownTimer: TimerTextView,
        timeInRemaining: Long
    ) {
        countdownTimer.observeLifecycle(lifecycle)
        countdownTimer.setTextFormatter {

            // Example: 90061000 ms gives 90061 s, days 1, hours 25, mins 1501 and secs 90061 -
            // 90060 = 1. That makes hoursRemaining 1, minutes 1 and seconds 1 in the days format;
            // the sub-second part is dropped by integer division.
            val timeRemaining = it as Long
            val timeInRemainingSec = timeRemaining / 1000
            val days = TimeUnit.SECONDS.toDays(timeInRemainingSec).toInt()
            val hours = TimeUnit.SECONDS.toHours(timeInRemainingSec)
            val mins = TimeUnit.SECONDS.toMinutes(timeInRemainingSec)
            val secs = TimeUnit.SECONDS.toSeconds(timeInRemainingSec) - (mins * 60)

            val hoursRemaining = (hours - days * 24).toInt()
            val minutes = (mins - hours * 60).toInt()
            val seconds = secs.toInt()

            // Below one full day, the shorter format with only hours, minutes and seconds is used.
            val remainingTimeString = if (days > 0)
                getString(
                    R.string.generic_timer_days,
                    days,
                    hoursRemaining,
                    minutes,
                    seconds
                )
            else
                getString(
                    R.string.generic_timer,
                    hoursRemaining,
                    minutes,
                    seconds
                )

            remainingTimeString
        }
        // Makes the timer visible even if it was hidden and replaces the countdown with the end
        // text.
        countdownTimer.setTimeFinishListener {
            countdownTimer.visibility = View.VISIBLE
            countdownTimer.text = countdownTimer.resources.getString(R.string.text_competition_end)

            binding!!.topThreeRanksLayout.rankText.text =
                "${viewModel.defaultMonthName} ${viewModel.currentYear()}"
            binding!!.topThreeRanksLayout.lottieAnim.visibility = View.VISIBLE
        }
        countdownTimer.setTimeRemaining(timeInRemaining)
    }

    private class RankingViewModelLoader(private val fragment: Fragment) :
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

    /**
     * Lazy source for eventsManager; it throws IllegalStateException instead of returning null.
     */
    private object EventsManagerProvider : Function0<AnalyticsTracker> {
        override fun invoke() =
            AnalyticsTracker.instance
                ?: throw IllegalStateException("EventsManager must be initialized on app start")
    }

    companion object {
        const val ID = 0
    }


}
