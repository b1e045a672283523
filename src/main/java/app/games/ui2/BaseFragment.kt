/*
 * Hosts a game screen. It inflates its binding, attaches a ScratchRewardFragment into the overlay
 * frame, shows the selected game's description as the title, and forwards the view model's
 * closeEvent to a DispatchingObserver tied to the view lifecycle. The GameViewModel is scoped to
 * the activity, so other fragments of that activity share it.
 */
package app.games.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dravano.extensions.addFragmentToChild
import app.dashboard3.DispatchingObserver
import app.databinding.SoundPlayerBinding2
import app.game.viewmodel.GameViewModel
import app.loyalty.referral2.ScratchRewardFragment
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R

class BaseFragment : app.ui.BaseFragment() {

    lateinit var mBinding: SoundPlayerBinding2

    /**
     * Resolved on first access and then cached. Reading it before the fragment is attached throws
     * IllegalStateException.
     */
    val viewModel: GameViewModel by lazy {
        val activity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.provideViewModel(
            ViewModelFactory.getInstance(),
            activity,
            GameViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to container, because the framework adds the returned root
        // view itself.
        mBinding =
            SoundPlayerBinding2.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.addFragmentToChild(ScratchRewardFragment(), R.id.overlay_frame, null)

        // When selectedGame is null, the title text is set to null and shows empty.
        mBinding.titleText.text = viewModel.selectedGame?.description


        mBinding.soundButton.setOnClickListener { mute() }

        // Observing with viewLifecycleOwner stops delivery once this view is destroyed, so a
        // recreated view adds a fresh observer instead of stacking them.
        viewModel.closeEvent.observe(viewLifecycleOwner, DispatchingObserver(this))
    }

    private fun mute() {

    }
}
