/*
 * Shows a chest-claim screen. It fades in a gold or silver chest Lottie animation, chosen by the
 * selected chest's first price currency code, and wires the click listeners. It observes the claim
 * result, which ConfettiAnimationListener shows once the animation ends. Both view models are tied
 * to the activity, so their state is shared with other screens of that activity. updateTour shows
 * a pointer and a CHESTS_OPEN tour dialog while a CHESTS tour exists, and onDetach reads the
 * pending-tour flag that updateTour sets.
 */
package app.pelviren.chests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import com.app.dravano.pelviren.ui.tour.helper.TourPointer
import app.viewmodel.ViewModelProviderHelper
import app.analytics.EventsManager
import app.callback.ClickActionListener
import app.dravano.clickhandler.ClickDispatcher
import app.pelviren.tour5.TourDialogFragment
import app.pelviren.ui.PelviRenLandingViewModel
import j8.TourChestViewModel
import app.dashboard3.DispatchingObserver
import app.databinding.LottieScreenBinding
import app.dialog.DialogPresenter
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory

class ChestClaimFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; ConfettiAnimationListener reads it, so reading it before the view
     * is created throws.
     */
    internal lateinit var mBinding: LottieScreenBinding
    var chestAnimation:Animation? = null
    var claimDialog: TourDialogFragment? = null

    /**
     * Created on first access and scoped to the activity; first access while detached throws
     * through error().
     */
    internal val claimViewModel: TourChestViewModel by lazy {
        val activity = activity ?: error("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.get(ViewModelFactory.getInstance(), activity, TourChestViewModel::class.java)
    }


    val tourViewModel : PelviRenLandingViewModel by lazy {
        val activity = activity ?: error("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.get(ViewModelFactory.getInstance(), activity, PelviRenLandingViewModel::class.java)
    }
    private val chestClickListener = ClickActionListener(this)
    private val infoClickListener = ClickDispatcher(this)
    var tourPointer: TourPointer? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = LottieScreenBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDetach() {
        val viewModel = claimViewModel
        // The skip event is tracked only when updateTour showed the tour dialog and the CHESTS
        // tour is no longer eligible.
        if (viewModel.hasPendingTour && !viewModel.isTourEligible(PelviRenTourType.CHESTS)) {
            val eventsManager = EventsManager.instance
                ?: throw IllegalStateException("EventsManager must be initialized on app start")
            eventsManager.trackTutorialStepSkipped(PelviRenTourType.CHESTS.name, "chest_claim")
        }
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarDefault(mBinding.includedBinding)
        // With no selected chest, the title is an empty string.
        val title = claimViewModel.selectedChest?.name ?: ""
        postTitle(title)
        // Cancels any animation left from an earlier view before replacing it.
        chestAnimation?.cancel()
        chestAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)
        mBinding.secondLottie.startAnimation(chestAnimation)                                        //setting animation to chest
        val priceCode = claimViewModel.selectedChest?.price?.firstOrNull()?.currencyCode
        // Only the first price entry decides; any other code, or no price, keeps the layout's own
        // animation.
        if (priceCode == "gold_keys")
            mBinding.secondLottie.setAnimation(R.raw.gold_chest)
        else if(priceCode == "silver_keys")
            mBinding.secondLottie.setAnimation(R.raw.silver_chest)

        mBinding.secondLottie.addAnimatorListener(ConfettiAnimationListener(this))
        // The first call passes false; the pointer's callback calls again with true.
        updateTour(false)
        mBinding.secondLottie.setOnClickListener(chestClickListener)
        mBinding.subtitleText.setOnClickListener(chestClickListener)
        mBinding.actionButton.setOnClickListener(infoClickListener)
        claimViewModel.claimRewardLiveData.observe(
            viewLifecycleOwner, DispatchingObserver(this)
        )
    }

    private fun updateTour(show: Boolean) {
        val tour = tourViewModel.getTour(PelviRenTourType.CHESTS)

        if (tour != null) {
            // A null pointer counts as not showing; the pointer is created once and reused.
            if (!(tourPointer?.isShowing() ?: false)){
                if (tourPointer == null)
                    tourPointer = TourPointer()
                tourPointer?.show(requireContext(), viewLifecycleOwner, mBinding.secondLottie, show) {
                    updateTour(true)
                }
            }
            tourViewModel.apply {
                // The dialog is shown only while CHESTS_OPEN is incomplete.
                if (!isTourComplete(PelviRenTourType.CHESTS_OPEN)) {
                    startTour(PelviRenTourType.CHESTS_OPEN)
                    val dialog = TourDialogFragment()
                    dialog.onVipClaimDialogDismiss = {}
                    val tourArguments = bundleOf("TOUR_DATA" to tour, "HIDE_BACKGROUND" to true)
                    tourArguments.putBoolean("HIGHLIGHT_MSG_BOX", true)
                    tourArguments.putInt("STEP_INDEX", 1)
                    dialog.arguments = tourArguments
                    // onDetach reads this flag to decide whether to track a skipped step.
                    claimViewModel.hasPendingTour = true
                    claimDialog = dialog
                    // The cast throws if the layout root is not a ConstraintLayout.
                    DialogPresenter.show(dialog, mBinding.root as ConstraintLayout, childFragmentManager)
                }
            }
        }else{
            // Without a CHESTS tour, any pointer or dialog already shown is dismissed.
            tourPointer?.dismiss()
            claimDialog?.dismiss()
        }
    }
}
