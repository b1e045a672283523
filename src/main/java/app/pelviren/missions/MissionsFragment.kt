/*
 * Runs the missions landing screen: a progress bar, five milestone icons with their scores, a
 * countdown to the mission's end, an optional tour overlay, and sound and vibration when a
 * milestone is claimed. onViewCreated registers observers on the activity-scoped view model,
 * starts the landing fetch and places a child list fragment. showMissionInfo reads the cached
 * landing value, picks one mission and hands it to bindMission, which redraws every milestone view
 * and restarts the countdown. The fragment's fields hold the current timer, the shared pulse
 * animation and the last tour dialog; each is cancelled or dismissed before it is replaced, and
 * the timer and animation are cancelled again in onDestroy. binding exists only after
 * onCreateView, and viewModel only once the fragment is attached.
 */
package app.pelviren.missions

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import app.analytics.EventsManager
import app.binding.view.CountdownTime
import app.binding.view.PlayerCompletionListener
import app.cart.EventUtils
import app.dravano.clickhandler.ClickDispatcher
import app.dravano.extensions.loadImageDefaults
import app.dravano.extensions.replaceFragment
import app.checkout.tip.ActionClickListener
import app.pelviren.missions2.MissionsLandingViewModel
import app.pelviren.tour3.CurrencyMetaInfo
import app.dashboard3.PelviRenTourFactory
import app.dashboard3.DispatchingObserver
import app.dashboard3.TourArguments
import app.games.ui2.ClickListener
import app.ui.BaseFragment
import app.ui.SheetContract
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.common.Mission
import com.app.dravano.pelviren.data.model.common.MissionsMilestone
import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import app.dialog.showInContainer
import java.util.concurrent.TimeUnit
import app.databinding.CheckoutScreenBinding2
import viewutils.animateProgress
import viewutils.setMaxProgress
import scopes.LifecycleScopes
import app.viewmodel.ViewModelProviderHelper
import app.rewards.dialog.ConfettiSheet
import app.rewards.dialog.MilestonePillsSheet
import app.pelviren.tour5.TourDialogFragment

class MissionsFragment : BaseFragment() {

    /**
     * Resolved against the host activity, not the fragment, through the shared factory. Touching
     * it before attach throws IllegalStateException. Being lazy, the first instance it resolves
     * stays fixed for this fragment's life.
     */
    val viewModel: MissionsLandingViewModel by lazy {
        val hostActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.get(ViewModelFactory.getInstance(), hostActivity, MissionsLandingViewModel::class.java)
    }
    /**
     * Computed once from isDaily on first access, so a later change to isDaily does not switch the
     * tour type.
     */
    val tourType: PelviRenTourType by lazy {
        if (viewModel.isDaily) PelviRenTourType.DAILY_WINS else PelviRenTourType.MISSION
    }
    /**
     * Set by showTourDialog when a tour is requested while the landing data is still loading,
     * instead of showing it.
     */
    var tourPending = false
    /**
     * One Animation object is started on every milestone icon that is achieved but unclaimed.
     * bindMission cancels it before loading a new one, and onDestroy cancels it as well.
     */
    var milestoneAnimation: Animation? = null
    /**
     * Holds only the latest countdown. bindMission cancels the old one before starting another, so
     * two timers never write the same text at once.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Keeps its reference after dismiss(); playClaimFeedback relies on a non-null value to decide
     * whether to complete the tour.
     */
    var tourDialog: TourDialogFragment? = null

    companion object

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: CheckoutScreenBinding2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CheckoutScreenBinding2.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Stops the pulse animation and the countdown so neither keeps running once the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        milestoneAnimation?.cancel()
        cancelCountDown()
        super.onDestroy()
    }

    /**
     * When a tour has marked the model busy but canShowTour now refuses this type, a skipped-step
     * event is logged with the type name and "milestone". The EventsManager singleton must already
     * exist, or this throws.
     */
    override fun onDetach() {
        val type = tourType
        if (viewModel.isBusy && !viewModel.canShowTour(type)) {
            val eventsManager = EventsManager.instance
                ?: throw IllegalStateException("EventsManager must be initialized on app start")
            eventsManager.trackTutorialStepSkipped(type.name, "milestone")
        }
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wires the load-state view and its click handling before any data arrives.
        binding.screenInfo.setup(this, viewModel.loadState, ClickListener(this))
        // The same observer class is registered with 1 for landing data and with 0 for errors.
        viewModel.landingLiveData.observe(
            viewLifecycleOwner,
            MissionObserver(this, 1)
        )
        // Only non-daily missions observe the progress value; daily screens never register that
        // observer.
        if (!viewModel.isDaily) {
            viewModel.progressLiveData.observe(viewLifecycleOwner, DispatchingObserver(this))
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner, MissionObserver(this, 0))
        viewModel.dismissEvent.observe(viewLifecycleOwner, EventObserver(DismissDialogAction(this)))
        binding.imageFirst.setOnClickListener(ClickDispatcher(this))
        // Non-daily screens fetch with "ramadan" and daily screens with "daily". The fetch starts
        // before the child fragment and the styling are applied.
        val type = if (!viewModel.isDaily) "ramadan" else "daily"
        viewModel.fetchLandingData(type)
        if (viewModel.isDaily) {
            binding.deliveryText.text = getString(R.string.today)
        } else {
            showDefaultMissions()
        }
        // Daily screens swap the progress drawable, the icons and the footer gradient, then show
        // the daily list. Other screens already received MissionTreatsFragment above.
        if (viewModel.isDaily) {
            binding.missionsProgressBar.progressDrawable = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.view_missions_progress_daily_background
            )
            binding.ivScore.setImageResource(R.drawable.deals_one)
            binding.ivTime.setImageResource(R.drawable.ic_missions_medium)
            binding.footerDivider.setBackgroundResource(R.drawable.gradient_view_missions_footer_daily)
            showDailyMissions()
        }
    }

    fun cancelCountDown() {
        countDownTimer?.cancel()
    }

    /**
     * The event is posted to toastEvent even when no dialog exists.
     */
    fun dismissTourDialog() {
        tourDialog?.dismiss()
        EventUtils.postEvent("DISMISS_TOUR_DIALOG", null, viewModel.toastEvent)
    }

    /**
     * Returns early when shouldShowTour is true or no tour exists for this type. While the landing
     * data is loading, it only sets tourPending. Otherwise the tour is marked shown first, and the
     * dialog is built only if lytPointer is visible, which bindMission sets when the first
     * milestone is achieved but unclaimed.
     */
    fun showTourDialog() {
        val pelvirenTourType = tourType
        if (viewModel.shouldShowTour(pelvirenTourType)) return
        if (tourDialog != null) {
            tourDialog!!.dismiss()
        }
        val tour = viewModel.getTour(pelvirenTourType)
        if (tour == null) return
        if (viewModel.isLandingLoading) {
            tourPending = true
        } else {
            viewModel.markTourShown(pelvirenTourType)
            if (binding.lytPointer.visibility == View.VISIBLE) {
                // Default dismiss callback: nothing to do when the tour closes
                val onDismiss: () -> Unit = {}
                val tourSession = PelviRenTourFactory.create(tour, "data", onDismiss, "onVipClaimDialogDismiss")
                tourSession.onVipClaimDialogDismiss = onDismiss
                // The dialog reads the tour from TOUR_DATA, with the background hidden, the
                // message box highlighted and the step index set to 1.
                val arg = TourArguments.newArguments(
                    "TOUR_DATA", tour,
                    "HIDE_BACKGROUND", true
                )
                arg.putBoolean("HIGHLIGHT_MSG_BOX", true)
                arg.putInt("STEP_INDEX", 1)
                tourSession.arguments = arg
                // Marks the model busy; onDetach checks this flag to log a skipped step.
                viewModel.isBusy = true
                this.tourDialog = tourSession
                tourSession.showInContainer(
                    binding.container,
                    childFragmentManager
                )
            }
        }
    }

    /**
     * Unknown type strings fall back to the daily mission. Only the ramadan mission asks for the
     * remote last-milestone icon, and only when isRamadanEnabled is exactly true.
     */
    fun showMissionInfo(type: String) {
        val landing = viewModel.landingLiveData.value
        if (landing != null && landing.missionInfo != null) {
            when (type) {
                "weekly" -> bindMission(landing.missionInfo?.weekly, false)
                "monthly" -> bindMission(landing.missionInfo?.monthly, false)
                "ramadan" -> bindMission(
                    landing.missionInfo?.ramadan,
                    landing.isRamadanEnabled == true
                )
                else -> bindMission(landing.missionInfo?.daily, false)
            }
        }
        // The info click listener is set even when the landing value is null; in that case it
        // receives a null URL.
        binding.imageSecond.setOnClickListener(
            ActionClickListener(
                this,
                viewModel.landingLiveData.value?.missionInfoUrl
            )
        )
    }

    /**
     * Replaced without a back-stack entry, so Back leaves the screen instead of revealing a
     * previous child.
     */
    fun showDefaultMissions() {
        val fragment = MissionTreatsFragment()
        replaceFragment(fragment, binding.fragmentContainer.id, addToBackStack = false)
    }

    fun showDailyMissions() {
        val args = Bundle()
        args.putString("MISSIONS_TYPE", "daily")
        val fragment = MissionsListFragment()
        fragment.arguments = args
        replaceFragment(fragment, binding.fragmentContainer.id, addToBackStack = false)
    }

    /**
     * A progress value of 0 maps to the weekly title, 1 to monthly, and anything else, including
     * null, to the ramadan title.
     */
    fun trackMilestoneTap(currentScore: Int, milestoneValue: Int) {
        val missionType = when (viewModel.progressLiveData.value) {
            0 -> getString(R.string.mission_title_weekly)
            1 -> getString(R.string.mission_title_monthly)
            else -> getString(R.string.mission_title_ramadan)
        }
        val eventsManager = EventsManager.instance
            ?: throw IllegalStateException("EventsManager must be initialized on app start")
        val bundle = Bundle()
        bundle.putString("Type", missionType)
        bundle.putInt("Mission_Current_Score", currentScore)
        bundle.putInt("Mission_Milestone_Value", milestoneValue)
        eventsManager.logEvent("Mission_Milestone_Tap", bundle)
    }

    /**
     * The sheet is shown on the child fragment manager, with IS_PILLS set to false and the
     * milestone passed as a parcelable.
     */
    fun showMilestoneSheet(milestone: MissionsMilestone) {
        val sheet = MilestonePillsSheet()
        val args = Bundle()
        args.putParcelable("MILESTONE", milestone)
        args.putBoolean("IS_PILLS", false)
        sheet.arguments = args
        SheetContract.Helpers.showForContext(sheet, childFragmentManager, requireContext())
    }

    fun showPillsSheet(isPills: Boolean, showConfetti: Boolean) {
        val sheet = ConfettiSheet()
        val args = Bundle().also {
            it.putBoolean("IS_PILLS", isPills)
            it.putBoolean("SHOW_CONFETTI", showConfetti)
        }
        sheet.arguments = args
        SheetContract.Helpers.showForContext(sheet, childFragmentManager, requireContext())
    }

    @Suppress("DEPRECATION")
    fun playClaimFeedback(milestone: MissionsMilestone) {
        tourDialog?.dismiss()
        tourDialog?.let {
            viewModel.completeTour(tourType)
        }
        val context = requireContext()
        MediaPlayer.create(context, R.raw.missions_claim_sound).apply {
            setOnCompletionListener(PlayerCompletionListener(this))
            start()
        }
        val millis = 300L
        // On API 31 and above the default vibrator comes from VibratorManager; older versions use
        // the legacy vibrator service.
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        // On API 29 and above a one-shot VibrationEffect at default amplitude is used; below that,
        // the deprecated vibrate(long).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(millis)
        }
        viewModel.claimMilestone(
            milestone.id,
            milestone.score,
            if (viewModel.isDaily) {
                "daily"
            } else {
                // Here a null progress value counts as 0 and becomes "weekly", whereas
                // trackMilestoneTap sends null to the ramadan title.
                when (viewModel.progressLiveData.value ?: 0) {
                    0 -> "weekly"
                    1 -> "monthly"
                    else -> "ramadan"
                }
            },
            false
        )
    }

    /**
     * Expects milestones at indices 0 to 3 plus a last one; a shorter list throws when it is
     * indexed. The bar is reset to 0, given a maximum of 100, then animated to progressPct over
     * 300 ms.
     */
    fun bindMission(mission: Mission?, remoteIcon: Boolean) {
        if (mission == null) return
        binding.ivScore.visibility = View.VISIBLE
        binding.ivTime.visibility = View.VISIBLE
        binding.footerText.text = mission.score.toString()
        binding.missionsProgressBar.progress = 0
        binding.missionsProgressBar.setMaxProgress(100)
        binding.missionsProgressBar.animateProgress(mission.progressPct, 300L)
        val milestones = mission.milestones
        milestoneAnimation?.cancel()
        milestoneAnimation = AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.milestone_scale
        )
        // Only the first milestone controls the tour pointer: visible when achieved but unclaimed,
        // gone otherwise.
        if (milestones.first().isAchieved && !milestones.first().isClaimed) {
            binding.imageThird.startAnimation(milestoneAnimation)
            binding.lytPointer.visibility = View.VISIBLE
        } else {
            binding.lytPointer.visibility = View.GONE
        }
        if (milestones[1].isAchieved && !milestones[1].isClaimed) {
            binding.imageFourth.startAnimation(milestoneAnimation)
        }
        if (milestones[2].isAchieved && !milestones[2].isClaimed) {
            binding.imageFifth.startAnimation(milestoneAnimation)
        }
        if (milestones[3].isAchieved && !milestones[3].isClaimed) {
            binding.imageSixth.startAnimation(milestoneAnimation)
        }

        val last = milestones.last()
        if (last.isAchieved && !last.isClaimed) {
            binding.ivMission5.startAnimation(milestoneAnimation)
        }

        // Each of the first four icons switches its drawable on its own isClaimed flag, whatever
        // its achieved state.
        if (!milestones.first().isClaimed) {
            binding.imageThird.setImageResource(R.drawable.game_clip)
        } else {
            binding.imageThird.setImageResource(R.drawable.game_clip_near)
        }
        if (!milestones[1].isClaimed) {
            binding.imageFourth.setImageResource(R.drawable.vip_store_bottom)
        } else {
            binding.imageFourth.setImageResource(R.drawable.telescope)
        }
        if (!milestones[2].isClaimed) {
            binding.imageFifth.setImageResource(R.drawable.telescope_clip)
        } else {
            binding.imageFifth.setImageResource(R.drawable.view_pelviren_vip_welcome_treats_gift)
        }
        if (!milestones[3].isClaimed) {
            binding.imageSixth.setImageResource(R.drawable.milestone_large_claimed)
        } else {
            binding.imageSixth.setImageResource(R.drawable.ic_delivery_rate_negative)
        }
        val claimed = last.isClaimed
        // A remote icon is used only if the currency metadata supplies a valid URL for the current
        // claimed state; otherwise a bundled drawable is used. On the local path, unclaimed art
        // uses the daily variant when the progress value equals 0.
        if (remoteIcon) {
            val url = CurrencyMetaInfo.currencyData?.missionMilestoneInfo?.let {
                if (claimed) it.claimedIcon else it.unClaimedIcon
            }
            if (url != null && URLUtil.isValidUrl(url)) {
                binding.ivMission5.loadImageDefaults(url)
            } else {
                binding.ivMission5.setImageResource(
                    if (claimed) R.drawable.missions_milestone_last_claimed else R.drawable.missions_milestone_last
                )
            }
        } else {
            val res = if (!claimed) {
                if (viewModel.progressLiveData.value == 0) R.drawable.milestone_large_daily else R.drawable.milestone_large
            } else {
                R.drawable.ic_milestone_large_claimed
            }
            binding.ivMission5.setImageResource(res)
        }
        // endDateTime is read as epoch seconds. For example, end 1000 with now 400 gives 600 s, so
        // the timer runs 600000 ms and ticks every 1000 ms. A zero or past end time only cancels
        // the timer and leaves the old countdown text in place.
        if (mission.endDateTime.toInt() > 0) {
            val now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
            val seconds = mission.endDateTime.toInt() - now
            val hadTime = seconds > 0
            countDownTimer?.cancel()
            if (hadTime) {
                updateCountdownText(seconds)
                countDownTimer = RunnableCountDownTimer(
                    TimeUnit.SECONDS.toMillis(seconds),
                    this,
                    TimeUnit.SECONDS.toMillis(1)
                )
                countDownTimer?.start()
            } else {
                cancelCountDown()
            }
        } else {
            cancelCountDown()
        }
        // Score labels are filled only when at least five milestones exist; with more than five,
        // the fifth label shows the last milestone.
        if (milestones.size > 0 && milestones.size >= 5) {
            binding.titleText.text = milestones.first().score.toString()
            binding.subtitleText.text = milestones[1].score.toString()
            binding.priceText.text = milestones[2].score.toString()
            binding.oldPriceText.text = milestones[3].score.toString()
            binding.discountText.text = milestones.last().score.toString()
        }

        // Indices 0 to 3 tell each listener which milestone was tapped; the last icon has its own
        // listener that also receives the remoteIcon flag.
        binding.imageThird.setOnClickListener(MilestoneClickListener(this, mission, 0))
        binding.imageFourth.setOnClickListener(MilestoneClickListener(this, mission, 1))
        binding.imageFifth.setOnClickListener(MilestoneClickListener(this, mission, 2))
        binding.imageSixth.setOnClickListener(MilestoneClickListener(this, mission, 3))
        binding.ivMission5.setOnClickListener(LastMilestoneClickListener(this, mission, remoteIcon))
    }

    /**
     * Each unit is the whole total minus the larger units. For example, 93784 s gives 1 day, 26
     * total hours minus 24 = 2 hours, 1563 minutes minus 1560 = 3 minutes, and 93784 minus 93780 =
     * 4 seconds.
     */
    fun updateCountdownText(remainingSeconds: Long) {
        val days = TimeUnit.SECONDS.toDays(remainingSeconds)
        val hours = TimeUnit.SECONDS.toHours(remainingSeconds)
        val minutes = TimeUnit.SECONDS.toMinutes(remainingSeconds)
        val countdownTime = CountdownTime(
            days.toInt(),
            (hours - TimeUnit.DAYS.toHours(days)).toInt(),
            (minutes - TimeUnit.HOURS.toMinutes(hours)).toInt(),
            (TimeUnit.SECONDS.toSeconds(remainingSeconds) - TimeUnit.MINUTES.toSeconds(minutes)).toInt()
        )
        // The long format, with days, is used only when at least one full day remains. 3599 s
        // gives the short format with 0 hours, 59 minutes and 59 seconds.
        if (countdownTime.days > 0) {
            binding.totalText.text =
                getString(R.string.placeholder_mission_countdown_long, countdownTime.days, countdownTime.hours, countdownTime.minutes, countdownTime.seconds)
            return
        }
        binding.totalText.text =
            getString(R.string.placeholder_mission_countdown_short, countdownTime.hours, countdownTime.minutes, countdownTime.seconds)
    }

}
