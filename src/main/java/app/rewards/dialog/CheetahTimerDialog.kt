/*
 * Shows a full-screen dialog card for a CheetahTimerResponse passed in the arguments. The card
 * holds the response's title and description and, when the response has an expiry, a live
 * countdown. The countdown view is tied to the view lifecycle and shows its remaining time through
 * a formatter that splits it into days, hours, minutes and seconds. When it reaches zero, it asks
 * the activity's HomeViewModel to fetch the timer again and then dismisses the dialog.
 */
package app.rewards.dialog

import com.app.dravano.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.dravano.clickhandler.ClickDispatcher
import app.databinding.TimerCardBinding3
import app.viewmodel.ViewModelProviderHelper
import app.home.HomeViewModel
import app.viewmodel2.ViewModelFactory
import com.app.dravano.pelviren.data.model.response.CheetahTimerResponse
import java.util.concurrent.TimeUnit

class CheetahTimerDialog : DialogFragment(){

    private lateinit var binding: TimerCardBinding3
    /**
     * Resolved on first use with the host activity as owner; first access while detached throws
     * IllegalStateException.
     */
    private val viewModel by lazy {
        val activity = this.activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), activity, HomeViewModel::class.java)
    }

    /**
     * Read once from the arguments; null when there are no arguments or no CHEETAH_TIMER entry, so
     * every later use is null-safe and a missing response leaves both texts empty and the
     * countdown unset.
     */
    private val timerResponse by lazy {
        this.arguments?.getParcelable<CheetahTimerResponse>("CHEETAH_TIMER")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = TimerCardBinding3.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.subtitleText.text = timerResponse?.title
        binding.titleText.text = timerResponse?.description

        binding.imageView.setOnClickListener(ClickDispatcher(this))
        timerResponse?.expiry?.let {
            binding.countdownTimer.observeLifecycle(this.viewLifecycleOwner.lifecycle)
            binding.countdownTimer.apply {
                setTimeFinishListener {
                    viewModel.fetchCheetahTimer()
                    dismiss()
                }
                setTextFormatter {
                    // The input is divided by 1000, so it is taken as milliseconds, and each part
                    // is the total count less the next larger unit; for 90061000 that is 90061 s,
                    // 1 day, hours 25 − 24 = 1, minutes 1501 − 1500 = 1, seconds 90061 − 90060 =
                    // 1.
                    val seconds = it / 1000
                    val days = TimeUnit.SECONDS.toDays(seconds).toInt()
                    val hours = TimeUnit.SECONDS.toHours(seconds)
                    val minutes = TimeUnit.SECONDS.toMinutes(seconds)
                    val secondsP = TimeUnit.SECONDS.toSeconds(seconds) - minutes * 60
                    val hoursP = (hours - days * 24L).toInt()
                    val minutesP = (minutes - hours * 60L).toInt()
                    val secondsPP = secondsP.toInt()
                    // Under one full day the shorter string is used, with no day count.
                    if (days > 0) {
                        getString(
                            R.string.pelviren_expiry_timer,
                            days,
                            hoursP,
                            minutesP,
                            secondsPP
                        )
                    } else {
                        getString(
                            R.string.pelviren_expire_within,
                            hoursP,
                            minutesP,
                            secondsPP
                        )
                    }
                }
                setTimeRemaining(it.toLong())
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }
}
