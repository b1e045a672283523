/*
 * Shows the first step of a tour from the arguments in a non-cancelable bottom-sheet dialog. The
 * step's title and first text fill the loading card. Its texts are queued on the shared voice
 * handler, with a TourStateListener attached that writes spoken text back into the subtitle.
 * Clicking the image replays the step and clicking the label dismisses. Speech stops on pause with
 * the queue kept, and on view teardown with the queue cleared.
 */
package app.pelviren.tour5

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.databinding.ShapeImageBinding
import app.home.HomeViewModel
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import com.app.dravano.application.DravanoApplication
import com.app.dravano.pelviren.data.model.response.PelviRenTour
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PelviRenLandingFragment : DialogFragment() {
    lateinit var binding: ShapeImageBinding
    /**
     * Throws if first read while the fragment is detached, so it may only be touched between
     * attach and detach.
     */
    private val viewModel: HomeViewModel by lazy {
        val fragmentActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), fragmentActivity, HomeViewModel::class.java)
    }
    private val presenter by lazy { DravanoApplication.instance2.voiceHandler }
    /**
     * Null when the argument is missing or not a PelviRenTour; every use below tolerates null.
     */
    private val tour by lazy { arguments?.getParcelable<Parcelable>("TOUR_DATA") as? PelviRenTour }
    val stateListener by lazy { TourStateListener(this) }

    override fun getTheme(): Int = com.app.dravano.R.style.BottomSheetTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot close the sheet, so the label click is the only way
        // out.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ShapeImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        presenter.stopSpeaking(clearQueue = true)
        // The voice handler is shared, so the listener is cleared only if it is still this
        // sheet's, leaving another screen's listener in place.
        if (presenter.listener === stateListener) presenter.listener = null
        super.onDestroyView()
    }

    override fun onPause() {
        presenter.stopSpeaking(clearQueue = false)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reassigning the params applies the height change, so the subtitle grows with long texts.
        binding.loadingBinding.subtitle.layoutParams =
            binding.loadingBinding.subtitle.layoutParams.also {
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

        binding.loadingBinding.title.text = tour?.steps?.firstOrNull()?.title
        binding.loadingBinding.subtitle.text = tour?.steps?.firstOrNull()?.textInfo?.firstOrNull()?.tex
        binding.labelView.setOnClickListener {
            dismiss()
        }
        binding.imageView.setOnClickListener {
            // Re-attached first because another screen may have replaced the listener since the
            // sheet opened.
            presenter.listener = stateListener
            tour?.steps?.firstOrNull()?.textInfo?.let { presenter.setSteps(it) }
        }
        presenter.listener = stateListener
        tour?.steps?.firstOrNull()?.textInfo?.let { presenter.setSteps(it) }
        lifecycleScope.launch {
            delay(500)
        }
        viewModel.invitedByInfo.observe(viewLifecycleOwner) {
        }

    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}
