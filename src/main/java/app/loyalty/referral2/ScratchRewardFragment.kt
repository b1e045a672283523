/*
 * Shows a scratch card that reveals a reward. onCreateView inflates the binding. onViewCreated
 * then posts false to closeEvent and loadingEvents, sets up the scratch overlay, attaches touch
 * and reveal listeners, and observes reward responses and playGameNow with handlers that receive
 * this fragment. Both view models are created lazily on their first use in onViewCreated, while
 * the fragment is attached. showRewardText fills the card's title and subtitle and makes it
 * visible.
 */
package app.loyalty.referral2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.app.dravano.R
import app.pelviren.currency.CurrencyTabTouchListener
import app.dispatch2.ActionDispatcher
import app.databinding.ScratchCardBinding
import referral.ObserverDispatcher
import app.pelviren.tour.DispatchingObserver
import app.ui.BaseFragment

class ScratchRewardFragment : BaseFragment() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ScratchCardBinding
    val scratchViewModel by lazy(ScratchViewModelInitializer(this))
    val referralViewModel by lazy(ReferralViewModelInitializer(this))

    var isScratchEnabled: Boolean = true

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = ScratchCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        referralViewModel.apply {
            closeEvent.postValue(false)
            scratchViewModel.loadingEvents.postValue(false)
            binding.apply {
                // The selected game's color tints the overlay when both the game and its color are
                // present; otherwise the plain overlay layout is used.
                selectedGame?.gameColor?.let {
                    scratchView.setScratchColor(R.layout.layout_scratch_overlay, it)
                }?: scratchView.setScratchView(R.layout.layout_scratch_overlay)
                animationView.setOnTouchListener(CurrencyTabTouchListener(this@ScratchRewardFragment))
                scratchView.setRevealListener(ActionDispatcher(this@ScratchRewardFragment))
            }
            // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
            // handlers never reach a binding from a destroyed view.
            scratchViewModel.rewardResponseLive.observe(
                    viewLifecycleOwner,
                    DispatchingObserver(this@ScratchRewardFragment)
            )
            playGameNow.observe(
                    viewLifecycleOwner,
                    ObserverDispatcher(this@ScratchRewardFragment)
            )
        }
    }

    fun showRewardText(text: String, title: String) {
        binding.cardView.isVisible = true
        binding.subtitleText.text = text
        binding.titleText.text = title
    }
}
