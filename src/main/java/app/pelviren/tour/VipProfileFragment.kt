/*
 * Shows a VIP profile card with the user's name and avatar, VIP level, diamond progress and a
 * timer button for the daily diamond claim, and can point at the card with a tour pointer.
 * onViewCreated binds the card only when the shared landing data already holds a VIP section, then
 * waits for a layout pass. onGlobalLayout starts a 1.5 s delay and then calls updateTourPointer.
 * The claim flow switches the button's click listener on and off: claimClickListener removes
 * itself on tap, and ResetClaimClickListener puts it back when a countdown ends. delayJob,
 * pendingJob and tourPointer are shared by onGlobalLayout and onDetach, which cancel and dismiss
 * them.
 */
package app.pelviren.tour

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.lifecycleScope
import app.auth.ProfileViewModel
import app.binding.view.AppNavigator
import app.binding.view.FormatUtils
import app.bitmap.EventStateMapper
import app.pelviren.ui.PelviRenLandingViewModel
import app.dashboard3.bindImage
import app.databinding.TimerButtonBinding3
import app.dispatch2.ActionDispatcher
import app.extensions.initProgress
import app.extensions.setProgress
import app.ui.BaseFragment
import com.app.dravano.R
import com.app.dravano.application.RxBus
import com.app.dravano.pelviren.data.model.common.VipSection
import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import com.app.dravano.pelviren.ui.tour.helper.TourPointer
import com.app.dravano.profile.ui.activity.UserProfileActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import rxhelpers.ErrorHandlers
import com.app.dravano.pelviren.data.model.common.CollectableType
import referral.ObserverDispatcher

class VipProfileFragment : BaseFragment(),
    ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Set in onCreateView. claimClickListener and ResetClaimClickListener read it too, so both
     * must only run once the view exists.
     */
    lateinit var binding: TimerButtonBinding3
    /**
     * Resolved on first access against the host activity, so the view model is shared with the
     * activity's other fragments. It throws IllegalStateException if the fragment is not attached
     * at that moment.
     */
    private val tourViewModelLazy = lazy(TourViewModelLambda(this))
    val tourViewModel by tourViewModelLazy
    /**
     * Resolved the same way as tourViewModel, against the host activity.
     */
    private val userViewModelLazy = lazy(UserViewModelLambda(this))
    private val userViewModel by userViewModelLazy
    private var pendingJob: Job? = null
    /**
     * Holds the delayed pointer update; cancelling it before each relaunch keeps at most one
     * pending wait.
     */
    private var delayJob: Job? = null
    /**
     * Created on demand in updateTourPointer and reused afterwards. VipTourStarter checks whether
     * it is showing.
     */
    var tourPointer: TourPointer? = null
    var rxSubscription: Disposable? = null

    /**
     * The activity starts the profile screen, so request code 13 reaches the activity's result
     * callback, not this fragment's.
     */
    fun openEditProfile() {
        if (AppNavigator.instance == null) {
            AppNavigator.instance = AppNavigator()
        }
        // Open the user profile screen in edit mode
        val activity = requireActivity()
        val intent = Intent(activity, UserProfileActivity::class.java)
        intent.putExtra("ARG_EDIT_MODE", true)
        activity.startActivityForResult(intent, 13)
    }
    
    /**
     * Missing values fall back to level 0, 100 diamonds required and 0 earned. For example,
     * required null and earned 40 gives a progress bar set up for 100 with 40 reached.
     */
    fun bindVipSection(vipSection: VipSection) {
        // Bind vip section details
        binding.caption.text = getString(R.string.vip_level_info, (vipSection.level ?: 0).toString())

        val requiredDiamondPrice = FormatUtils.formatPrice((vipSection.levelDiamondsRequired ?: 100).toLong())
        val earnedDiamondPrice = FormatUtils.formatPrice((vipSection.levelDiamondsEarned ?: 0).toLong())
        binding.footer.text =
            getString(R.string.vip_level_progress, earnedDiamondPrice, requiredDiamondPrice)

        // Stores the level on the activity-scoped view model, so other screens sharing it see the
        // same value.
        tourViewModel.level = vipSection.level ?: 0

        binding.progress.apply {
            initProgress(vipSection.levelDiamondsRequired ?: 100)
            setProgress(vipSection.levelDiamondsEarned ?: 0, 100L)
        }

        // Bind vip claim details
        with (binding.timerButton) {
            viewLifecycleOwner.lifecycle.addObserver(this)

            // With no reward data the button keeps whatever state it had.
            vipSection.vipReward?.let { dailyClaim ->
                if (dailyClaim.canClaim == true) {
                    binding.subtitle.text =
                        getString(R.string.vip_you_will_receive, dailyClaim.dailyReward.toString())
                    binding.timerButton.textWhenDone = getString(R.string.btn_vip_power_up)
                    binding.timerButton.setClaimable(dailyClaim.canClaim)
                    binding.timerButton.setOnClickListener(claimClickListener)
                } else {
                    binding.subtitle.text =
                        getString(R.string.vip_claim_diamonds, dailyClaim.dailyReward.toString())

                    // Taps do nothing during the countdown. A null nextClaim gives a zero
                    // countdown, and the finish listener then restores claimClickListener.
                    binding.timerButton.setOnClickListener(null)
                    binding.timerButton.setTimeRemaining(dailyClaim.nextClaim ?: 0L)
                    binding.timerButton.textWhenDone = getString(R.string.btn_vip_power_up)
                    binding.timerButton.setTimeFinishListener(ResetClaimClickListener(this@VipProfileFragment))
                }
            }
        }
    }

    /**
     * Removing itself first stops repeated taps from sending duplicate claims while one is in
     * progress.
     */
    val claimClickListener = View.OnClickListener {
        binding.timerButton.setOnClickListener(null)
        tourViewModel.claimDailyCollectable(CollectableType.VIP_LEVEL_DIAMOND)
    }
    /**
     * Having a listener makes the root clickable, so taps on empty card space are consumed.
     */
    private val rootClickListener = View.OnClickListener { }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TimerButtonBinding3.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Stops the pending wait and hides the pointer, so nothing appears after the fragment has left
     * its activity.
     */
    override fun onDetach() {
        delayJob?.cancel()
        pendingJob?.cancel()
        tourPointer?.dismiss()
        super.onDetach()
    }

    override fun onGlobalLayout() {
        // Removes layout listener
        binding.divider.viewTreeObserver.removeOnGlobalLayoutListener(this)
        tourPointer?.dismiss()
        pendingJob?.cancel()
        delayJob?.cancel()
        // viewLifecycleOwner throws when there is no view, so the launch is skipped in that case.
        if (view != null) {
            // The coroutine lives in the view's lifecycle scope, so it is cancelled when the view
            // is destroyed. After 1500 ms it re-checks visibility before touching the pointer.
            delayJob = viewLifecycleOwner.lifecycleScope.launch {
                delay(1500)
                if (isVisible && isAdded) updateTourPointer()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Dismisses any pointer left over from an earlier view of this same fragment instance.
        tourPointer?.dismiss()

        // Bind vip details
        tourViewModel.landingData.value?.vipSection?.let { vipSection ->

            // Bind user details
            (tourViewModel.sessionRepository.user?.getUserFullName() ?: "").also {
                binding.title.text = it
            }

            // The default avatar is used both when there is no user and when the user has no
            // avatar image.
            userViewModel.sessionRepository.user?.let { userData ->
                userData.avatarImg?.let {
                    binding.image.bindImage(
                        it,
                        placeholder = R.drawable.ic_user_profile_default
                    )
                } ?: run {
                    binding.image.setImageResource(R.drawable.ic_user_profile_default)
                }
            } ?: kotlin.run {
                binding.image.setImageResource(R.drawable.ic_user_profile_default)
            }

            bindVipSection(vipSection)
            binding.divider.viewTreeObserver.addOnGlobalLayoutListener(this@VipProfileFragment) // position the tour pointer once the layout is ready
        }

        binding.root.setOnClickListener(rootClickListener)
        binding.icon.setOnClickListener(View.OnClickListener {
            openEditProfile()
        })
        binding.image.setOnClickListener(View.OnClickListener {
            openEditProfile()
        })

        // Observers are bound to the view lifecycle and are removed when the view is destroyed.
        tourViewModel.claimLiveData.observe(viewLifecycleOwner, DispatchingObserver(this))

        // A null tour fails this comparison, so only a tour that exists and is incomplete
        // subscribes to bus events.
        if (tourViewModel.getTour(PelviRenTourType.VIP_PROFILE)?.isComplete == false) {
            val subscription = RxBus.eventStateObservable
                .observeOn(AndroidSchedulers.mainThread())
                .filter(EventStateMapper.INSTANCE)
                .subscribe(ActionDispatcher(this), ErrorHandlers.onErrorMissing, ErrorHandlers.emptyAction, ErrorHandlers.emptyConsumer)
            // The subscription is kept in the base class's disposables and also in rxSubscription.
            disposables.add(subscription)
            rxSubscription = subscription
            tourViewModel.refreshing.observe(
                viewLifecycleOwner,
                ObserverDispatcher(this)
            )
        }
    }

    /**
     * A non-null tourStarted overrides the view model lookup; VipTourStarter passes true. If the
     * timer button is disabled, the tour is started and completed at once without showing a
     * pointer. Otherwise the pointer is shown anchored to the divider.
     */
    fun updateTourPointer(tourStarted: Boolean? = null) {
        if (tourStarted ?: tourViewModel.isTourStarted(PelviRenTourType.VIP_PROFILE)) {
            if (!binding.timerButton.isEnabled) {
                tourViewModel.startTour(PelviRenTourType.VIP_PROFILE)
                tourViewModel.completeTour(PelviRenTourType.VIP_PROFILE)
            } else {
                // Any existing pointer is dismissed before being shown again; if there is none, a
                // new one is created first.
                tourPointer?.dismiss() ?: kotlin.run {
                    tourPointer = TourPointer()
                }
                tourPointer?.show(
                    requireContext(),
                    viewLifecycleOwner,
                    binding.divider,
                    true
                )
            }
        }
    }
}
