/*
 * Shows a bottom sheet for a mission milestone: two boolean arguments pick the claimed or
 * unclaimed image and text from the shared CurrencyMetaInfo.currencyData and decide whether the
 * confetti animation appears. Everything is set once in onViewCreated, after onCreateView has
 * created the binding, and the action button's taps go to a ClickDispatcher built on this sheet.
 */
package app.rewards.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dravano.clickhandler.ClickDispatcher
import com.app.dravano.R
import app.databinding.LottieButtonBinding
import app.dialog2.ResultCallback
import app.dravano.extensions.loadImageDefaults
import app.pelviren.missions2.MissionsLandingViewModel
import app.viewmodel.ViewModelProviderHelper
import app.pelviren.tour3.CurrencyMetaInfo
import app.ui.PresenterBottomSheetFragment
import app.viewmodel2.ViewModelFactory
import java.util.Objects

class ConfettiSheet : PresenterBottomSheetFragment<ResultCallback>() {
    private lateinit var binding: LottieButtonBinding
    /**
     * Resolved from the host activity on first access; if it is read before the fragment is
     * attached, it throws IllegalStateException instead of returning null.
     */
    private val viewModel: MissionsLandingViewModel by lazy {
        activity?.run {
            ViewModelProviderHelper.get(
                ViewModelFactory.getInstance(),
                this,
                MissionsLandingViewModel::class.java
            )
        } ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }
    /**
     * A missing bundle or key gives false, which selects the unclaimed image and description.
     */
    private val isPills: Boolean by lazy {
        arguments?.getBoolean("IS_PILLS") ?: false
    }
    private val showConfetti: Boolean by lazy {
        arguments?.getBoolean("SHOW_CONFETTI") ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_CharjCard)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LottieButtonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener(ClickDispatcher(this))

        // Without SHOW_CONFETTI the animation view is GONE, so it takes no space in the sheet.
        binding.confettiAnim.visibility = if (showConfetti) View.VISIBLE else View.GONE
        // Reading viewModel runs its lazy lookup here, so a detached fragment fails at this point.
        Objects.requireNonNull(viewModel)
        // If currencyData, missionMilestoneInfo or the chosen image is null, the image view keeps
        // what the layout gives it.
        CurrencyMetaInfo.currencyData?.missionMilestoneInfo?.let {
            if (isPills) it.claimedImg else it.unClaimedImg
        }?.let {
            binding.imageView.loadImageDefaults(it)
        }
        Objects.requireNonNull(viewModel)
        CurrencyMetaInfo.currencyData?.missionMilestoneInfo?.let {
            if (isPills) it.claimedDesc else it.unClaimedDesc
        }?.let {
            binding.labelView.text = it
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.lottie_button
    }
}
