/*
 * Screen that claims a loyalty reward for the order number in its arguments and reacts when the
 * user opens the reward. onViewCreated binds four view-model LiveData to LoyaltyObserver and
 * CountdownObserver instances, then calls claimReward. The helper listener and observer classes
 * reach back into the public viewModel, mBinding, orderNumber and animation members, so those must
 * stay accessible. onDestroyView cancels the shaking animation and the view model's countdown
 * timer.
 */
package app.loyalty.referral2

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.lifecycle.viewModelScope
import app.binding.view.PlayerCompletionListener
import app.databinding.FragmentDetailBinding
import app.viewmodel.ViewModelProviderHelper
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import com.app.dravano.loyalty.model.LoyaltyClaimBody
import kotlinx.coroutines.launch

class LoyaltyClaimFragment : BaseFragment() {

    /**
     * Provided with the host activity rather than this fragment. Reading it before the fragment is
     * attached throws IllegalStateException.
     */
    val viewModel by lazy {
        val fragmentActivity = activity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.provide(
            ViewModelFactory.getInstance(),
            fragmentActivity,
            ReferralViewModel::class.java
        )
    }

    /**
     * Null when there are no arguments or no ORDER_NUMBER key. In that case no claim request is
     * made anywhere in this screen.
     */
    val orderNumber by lazy { arguments?.getString("ORDER_NUMBER") }

    /**
     * Assigned in onCreateView. The helper observers and listeners write to it, so they must only
     * run while the view exists.
     */
    lateinit var mBinding: FragmentDetailBinding
    /**
     * Set by LoyaltyObserver when the goodie bag starts shaking, and kept here so it can be
     * cancelled.
     */
    var animation: Animation? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentDetailBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        animation?.cancel()
        viewModel.countDownTimer?.cancel()
        super.onDestroyView()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load-state view gets a type 0 LoyaltyClickListener, which calls claimReward again
        // with the same order number.
        mBinding.screenInfo.observeState(viewLifecycleOwner, viewModel.loadState, LoyaltyClickListener(this, 0))
        mBinding.lytOrderDetails.titleText.text = getString(R.string.loyalty_eligibility_order_id, orderNumber)
        mBinding.lytOrderDetails.priceText.text = getString(R.string._0)

        mBinding.titleView.setOnClickListener(ConfirmDialogClickListener(this, 0))

        // All observers use viewLifecycleOwner, so they stop receiving values once the view is
        // destroyed and mBinding is no longer shown.
        viewModel.rewardResponseLive.observe(viewLifecycleOwner, LoyaltyObserver(this, 0))
        viewModel.loyaltyResponseLive.observe(viewLifecycleOwner, CountdownObserver(this, 0))
        viewModel.rewardDescriptionLive.observe(viewLifecycleOwner, LoyaltyObserver(this, 1))
        viewModel.countdownValueLive.observe(viewLifecycleOwner, CountdownObserver(this, 1))

        orderNumber?.let {
            viewModel.claimReward(it)
        }
    }

    /**
     * Plays the popup sound and vibrates for 300 ms. It then launches claimLoyaltyReward in the
     * view model's coroutine scope rather than a fragment scope.
     */
    fun playAndVibrate() {
        requireContext().let {
            val mp = MediaPlayer.create(it, R.raw.loyalty_poppup)
            mp.setOnCompletionListener(PlayerCompletionListener(mp))
            mp.start()

            // From API 31 the vibrator comes from VibratorManager. Older versions cast the
            // VIBRATOR_SERVICE result directly.
            val vibratorService: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                it.getSystemService(Context.VIBRATOR_MANAGER_SERVICE).run {
                    (this as VibratorManager).defaultVibrator
                }
            } else {
                it.getSystemService(Context.VIBRATOR_SERVICE).run {
                    this as Vibrator
                }
            }

            // We Call on the @VIBRATOR_SERVICE to use the device vibrator
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // This is a one-shot effect of 300 ms at default amplitude. Below Q the
                // duration-only call gives the same length.
                vibratorService.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibratorService.vibrate(300)
            }
            orderNumber?.let {
                val body = LoyaltyClaimBody(it)
                viewModel.viewModelScope.launch {
                    viewModel.claimLoyaltyReward(body)
                }
            }
        }
    }
}
