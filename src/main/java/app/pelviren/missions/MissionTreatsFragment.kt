/*
 * Shows a saved-treats summary card whose count is the weekly plus monthly treats, and counts down
 * to the sooner of their two expiry times. Data comes from the shared landing view model's current
 * value, and bindSavedTreats turns it into the card's visibility, title, count and countdown. A
 * nested CountDownTimer calls back into the fragment once a second to redraw the remaining time.
 * The fragment cancels that timer when it is destroyed, because the timer holds the fragment and
 * writes to its binding.
 */
package app.pelviren.missions

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.app.dravano.R
import app.dravano.clickhandler.ClickDispatcher
import app.pelviren.adapter.MissionsPagerAdapter
import app.pelviren.missions2.MissionsLandingViewModel
import app.databinding.PagerTabsBinding
import app.observers.ScreenObserver
import app.ui.BaseFragment
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import java.util.concurrent.TimeUnit

class MissionTreatsFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so any method that touches the card must run after the view
     * exists.
     */
    lateinit var binding: PagerTabsBinding
    var navigator: MissionsPagerAdapter? = null

    /**
     * Resolved lazily with the host activity as owner and cached after the first access; reading
     * it before the fragment is attached throws.
     */
    val viewModel: MissionsLandingViewModel by lazy {
        activity?.let { activity ->
            ViewModelProviderHelper.get(
                ViewModelFactory.getInstance(),
                activity,
                MissionsLandingViewModel::class.java
            )
        } ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }
    /**
     * Holds the one running countdown; each new start cancels the previous timer first, so only
     * one timer updates the text.
     */
    var countDownTimer : CountDownTimer ?=null

    companion object {
        /**
         * Fallback for a null weekly or monthly count, so a missing count adds nothing to the
         * total.
         */
        const val DEFAULT_TREATS_COUNT = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mission_weekly_monthly_listing, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Stops ticks that would otherwise keep calling updateCountdownText on this fragment.
        cancelCountdown()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.landingLiveData.observe(viewLifecycleOwner,ScreenObserver(this))
        binding.containerView.rootLayout.setOnClickListener(ClickDispatcher(this))
    }

    fun bindSavedTreats() {
        // Does nothing if the live data has no value yet or that value has no saved treats.
        val savedTreats = viewModel.landingLiveData.value?.savedTreats ?: return
        // A null expiry becomes 0, and 0 means that expiry does not take part in the countdown.
        val weeklyExpiryTime = (savedTreats.weeklyExpiryTime ?: 0).toLong()
        val treatsExpiryTime = (savedTreats.monthlyExpiryTime ?: 0).toLong()
        // Count down to whichever of the two expiry times comes first
        when {
            weeklyExpiryTime > 0 -> {
                when {
                    treatsExpiryTime > 0 -> {
                        when {
                            // For example, weekly 1000 and monthly 2000 count down to 1000; equal
                            // times take the monthly branch with the same value.
                            weeklyExpiryTime < treatsExpiryTime -> {
                                startCountdown(weeklyExpiryTime)
                            }
                            else -> {
                                startCountdown(treatsExpiryTime)
                            }
                        }
                    }
                    else -> {
                        startCountdown(weeklyExpiryTime)
                    }
                }
            }
            treatsExpiryTime > 0 -> {
                startCountdown(treatsExpiryTime)
            }
        }
        // For example, 2 monthly and a null weekly give 2, so the card is shown with "2" as its
        // subtitle.
        val treatsCount = (savedTreats.monthly ?: DEFAULT_TREATS_COUNT) + (savedTreats.weekly ?: DEFAULT_TREATS_COUNT)
        when {
            treatsCount > 0 -> {
                binding.containerView.rootLayout.visibility = View.VISIBLE
                binding.containerView.titleText.text = savedTreats.title
                binding.containerView.subtitleText.text =
                    ((savedTreats.monthly ?: DEFAULT_TREATS_COUNT) + (savedTreats.weekly ?: DEFAULT_TREATS_COUNT)).toString()
            }
            else -> {
                binding.containerView.rootLayout.visibility = View.GONE
            }
        }
    }

    // expiryTime is an epoch timestamp in seconds
    fun startCountdown(expiryTime :Long) {
        if(expiryTime > 0) {
            // Seconds left from now; a time already past gives zero or less, and then any running
            // countdown is cancelled.
            val difference = expiryTime - TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
            if (difference > 0) {
                cancelCountdown()
                // Fills the text at once so the card does not wait for the timer's first tick.
                updateCountdownText(difference)
                val timeInMilliseconds = TimeUnit.SECONDS.toMillis(difference)
                cancelCountdown()
                // Runs for the remaining time and ticks every 1000 ms, since the third argument is
                // passed as the tick interval.
                countDownTimer = CancelSubscriptionRoutine(timeInMilliseconds = timeInMilliseconds, fragment = this, millisInFuture = TimeUnit.SECONDS.toMillis(1)).also { it.start() }
            } else {
                cancelCountdown()
            }
        } else {
            cancelCountdown()
        }
    }

    fun updateCountdownText(seconds: Long) {
        val days = TimeUnit.SECONDS.toDays(seconds).toInt()
        val hours = (TimeUnit.SECONDS.toHours(seconds) - (days * 24))
        // Each unit subtracts the whole next-larger units. For example, 90061 s gives 1 day, 25 −
        // 24 = 1 hour, 1501 − 1500 = 1 minute and 90061 − 90060 = 1 second.
        val minutes = (TimeUnit.SECONDS.toMinutes(seconds) - (TimeUnit.SECONDS.toHours(seconds) * 60))
        val currentSeconds = (TimeUnit.SECONDS.toSeconds(seconds) - (TimeUnit.SECONDS.toMinutes(seconds) * 60))
        when {
            // Exactly one whole day left uses its own format. Under a day, the 24-hour format
            // takes no day argument.
            days == 1 -> {
                binding.containerView.detailText.text = String.format(getString(R.string.mission_treats_time_foramt_last_day), days, hours, minutes, currentSeconds)
            }
            days > 0 -> {
                binding.containerView.detailText.text = String.format(getString(R.string.mission_treats_time_foramt), days, hours, minutes, currentSeconds)
            }
            else -> {
                binding.containerView.detailText.text = String.format(getString(R.string.mission_treats_time_format_24_hours), hours, minutes, currentSeconds)
            }
        }
    }

    fun cancelCountdown() {
        countDownTimer?.cancel()
    }

    /**
     * Timer whose first argument is the total duration and whose third is the tick interval; it
     * keeps a strong reference to the fragment.
     */
    private class CancelSubscriptionRoutine(timeInMilliseconds:Long,private val  fragment: MissionTreatsFragment,millisInFuture: Long) : CountDownTimer(timeInMilliseconds, millisInFuture) {
        override fun onFinish() {

        }

        override fun onTick(seconds: Long) {
            // Receives milliseconds until the end and truncates them to whole seconds before
            // formatting.
            fragment.updateCountdownText(TimeUnit.MILLISECONDS.toSeconds(seconds))
        }
    }

}
