/*
 * Shows a transparent dialog for one tour step that the user cannot cancel. newInstance packs its
 * settings into arguments, and the Lazy fields read them back. onViewCreated sets view visibility
 * from the flags and picks the step. It shows the step's title and first text, hands the step's
 * texts to TextToSpeechPlayer with a TourStateListener attached, and starts speech after layout.
 * It also observes PelviRenTourManager. A matching tour's reward opens a reward sheet with a sound
 * and a 300 ms vibration, and for the listing tour the end of loading closes the dialog. Speech
 * stops on dismiss and on view destruction; at view destruction the listener is detached only if
 * it is still this dialog's.
 */
package app.pelviren.tour5

import android.content.Context
import android.content.DialogInterface
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.callback.SoundPlayer
import app.checkout.tip.ActionClickListener
import app.pelviren.tour3.PelviRenTourManager
import app.pelviren.tour3.TextToSpeechPlayer
import app.databinding.LottieAnimationBinding
import app.rewards.dialog.DialogConfig
import app.ui.SheetContract
import app.viewmodel2.EventObserver
import com.app.dravano.R
import com.app.dravano.application.DravanoApplication
import com.app.dravano.pelviren.data.model.response.PelviRenStepInfo
import com.app.dravano.pelviren.data.model.response.PelviRenTour
import com.app.dravano.pelviren.data.model.response.PelviRenTourType

/**
 * Dialog for one tour step: it shows and speaks the step's text and reacts to tour-wide events
 * from PelviRenTourManager.
 */
class TourDialogFragment : DialogFragment() {

    /**
     * Read on first access and cached, so later changes to arguments are not seen.
     */
    @JvmField
    val tourLazy: Lazy<PelviRenTour?> = lazy {
        // This is null when there are no arguments or the parcel is not a PelviRenTour, and every
        // later use handles that null.
        arguments?.getParcelable<Parcelable>(TOUR_DATA) as? PelviRenTour
    }

    /**
     * False when arguments are missing, matching newInstance's default.
     */
    @JvmField
    val hideBackground: Lazy<Boolean> = lazy {
        arguments?.getBoolean(HIDE_BACKGROUND) ?: false
    }

    @JvmField
    val highlightMessageBox: Lazy<Boolean> = lazy {
        arguments?.getBoolean(HIGHLIGHT_MESSAGE_BOX) ?: false
    }


    /**
     * The next-step image shows exactly when the background shows, so hideBackground = true hides
     * both.
     */
    @JvmField
    val showNextButton: Lazy<Boolean> = lazy {
        !hideBackground.value
    }

    /**
     * Fetched from the application object on first use of presenter rather than owned by this
     * dialog.
     */
    @JvmField
    val presenterLazy: Lazy<TextToSpeechPlayer> = lazy {
        DravanoApplication.getInstance2().voiceHandler()
    }

    /**
     * Null only when arguments are missing. If the bundle lacks STEP_INDEX, getInt returns 0, so a
     * missing index still picks step 0.
     */
    @JvmField
    val stepIndexLazy: Lazy<Int?> = lazy {
        arguments?.getInt(STEP_INDEX)
    }

    /**
     * Created on first access in onViewCreated. onDestroyView checks isInitialized() so it never
     * creates one just to compare.
     */
    @JvmField
    val stateListenerLazy: Lazy<TourStateListener> = lazy {
        TourStateListener(this)
    }

    lateinit var binding: LottieAnimationBinding
    /**
     * Passed as onDismiss to the reward sheet. It is not stored in arguments, so a recreated
     * fragment falls back to the empty default.
     */
    var onVipClaimDialogDismiss: (() -> Unit) = {}

    // The dismissal callback under the name the games list uses.
    var callback: () -> Unit
        get() = onVipClaimDialogDismiss
        set(value) { onVipClaimDialogDismiss = value }

    /** The default dismissal callback of the tour screens: does nothing. */
    object TourCallback : () -> Unit {
        override fun invoke() {}
        /**
         * Returns this same no-op object, typed as a plain function.
         */
        val DefaultDismiss: () -> Unit get() = this
    }

    var currentStep: Int = 0

    val presenter: TextToSpeechPlayer
        get() = presenterLazy.value

    val tour: PelviRenTour?
        get() = tourLazy.value


    override fun getTheme(): Int {
        return R.style.TransparentDialogTheme
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside touch cannot close the dialog. Only dismiss() calls close it,
        // such as after the reward result or when loading ends.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit and assigned here. showStepText and ClickDebounceCoroutine use it,
        // so they must run after onCreateView.
        binding = LottieAnimationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Stops speech so no utterance outlives the view it belongs to.
        presenter.stopSpeaking(true)
        // Clears the listener only if it is still this dialog's. A listener set by another screen
        // in the meantime is left in place.
        if (stateListenerLazy.isInitialized() && presenter.listener === stateListenerLazy.value) {
            presenter.listener = null
        }
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Also stops speech on dismissal, which can come before the view is destroyed.
        presenter.stopSpeaking(true)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imageView.visibility =
            if (showNextButton.value) View.VISIBLE else View.GONE

        binding.topView.visibility =
            if (!hideBackground.value) View.VISIBLE else View.GONE

        // When not highlighted, the message box is INVISIBLE rather than GONE, so it keeps its
        // layout space.
        binding.bottomView.visibility =
            if (!highlightMessageBox.value) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }

        // For example, index 2 with three steps shows steps[2]. Index 5 gives null, so the title
        // and text are cleared.
        val step = if (stepIndexLazy.value != null) {
            tour?.steps?.getOrNull(stepIndexLazy.value!!)
        } else {
            tour?.steps?.firstOrNull()
        }
        // Only the first text entry is displayed; the whole textInfo list goes to the speech
        // player below.
        showStepText(title = step?.title, stepInfo = step?.textInfo?.firstOrNull())

        with(presenter) {
            // Attached before speech is started below.
            listener = stateListenerLazy.value
            step?.textInfo?.let { setSteps(it) }
        }

        // With a null or empty step list no click listener is set, and tapping the image does
        // nothing.
        tour?.steps?.takeIf { it.isNotEmpty() }?.let {
            binding.imageView.setOnClickListener(
                ActionClickListener(
                    this,
                    second = it
                )
            )
        }


        // Posting delays speech until the view's message queue runs this, after the current layout
        // pass.
        binding.frameLayout.post {
            presenter.startSpeaking()
        }

        // Show the reward of the matching tour once the tour list arrives
        PelviRenTourManager.tours.observe(viewLifecycleOwner, EventObserver { pelviRenTourListing ->
            val pelviRenTour = pelviRenTourListing.firstOrNull { it.tourType == tour?.tourType }
            // Only the first tour in the list with the same tourType is checked. No match, or no
            // reward, does nothing.
            pelviRenTour?.reward?.let { tutorialReward ->
                val shouldLoadDialog = tour?.tourType != PelviRenTourType.MISSION && tour?.tourType != PelviRenTourType.DAILY_WINS
                if (shouldLoadDialog) {
                    // The sheet lives in childFragmentManager, so it is tied to this dialog. Its
                    // RewardDialogListener dismisses this dialog on RESULT_OK.
                    SheetContract.Helpers.showAndSetPresenter(
                        fragmentManager = childFragmentManager,
                        sheet = DialogConfig.newInstance(
                            imageUrl =tutorialReward.img,
                            title = tutorialReward.title,
                            description = tutorialReward.description,
                            winningList = ArrayList(tutorialReward.winnings),
                            onDismiss = onVipClaimDialogDismiss
                        ),
                        presenter = RewardDialogListener(reward = tutorialReward, host = this)
                    )

                    val context = requireContext()
                    with(SoundPlayer) { MediaPlayer.create(context, R.raw.item_added).playSound(context, "context") }
                    val sdkInt = Build.VERSION.SDK_INT
                    // From Android 12 (S) on, the vibrator comes from VibratorManager; older
                    // versions use the older vibrator service.
                    val vibrator = if (sdkInt >= Build.VERSION_CODES.S) {
                        (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
                    } else {
                        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    }
                    // From Q on, a VibrationEffect one-shot is used, and below that the deprecated
                    // millisecond call. Both vibrate for 300 ms.
                    if (sdkInt >= Build.VERSION_CODES.Q) {
                        vibrator.vibrate(VibrationEffect.createOneShot(300L, VibrationEffect.DEFAULT_AMPLITUDE))
                    } else {
                        @Suppress("DEPRECATION")
                        vibrator.vibrate(300L)
                    }
                }
            }
        })
        // Only the PELVIREN_LISTING tour watches loading state.
        if (tour?.tourType == PelviRenTourType.PELVIREN_LISTING) {
            // Close the listing tour once loading has finished
            PelviRenTourManager.loadingData.observe(viewLifecycleOwner, EventObserver<Boolean?> { isLoading ->
                if (isLoading != null && !isLoading) {
                    // Reacts only to false; null and true are ignored.
                    dismiss()
                    // Resets the stored false to null, so a later observer does not see it and
                    // close at once.
                    PelviRenTourManager.loadingData.value = null
                }
            })
        }
    }


    fun showStepText(
        title: String?,
        stepInfo: PelviRenStepInfo?,
    ) {
        // A null title or text clears the view's text, so a missing step shows an empty card.
        binding.cardBinding.title.text = title
        binding.cardBinding.subtitle.text = stepInfo?.tex?.toString()
    }
    companion object {

        /**
         * Bundle keys shared by newInstance and the Lazy readers; both sides must use these same
         * constants.
         */
        private const val TOUR_DATA = "TOUR_DATA"
        private const val STEP_INDEX = "STEP_INDEX"
        private const val HIDE_BACKGROUND = "HIDE_BACKGROUND"
        private const val HIGHLIGHT_MESSAGE_BOX = "HIGHLIGHT_MSG_BOX"

        /**
         * A null stepIndex leaves STEP_INDEX out of the bundle, and stepIndexLazy then reads it
         * back as 0 rather than null.
         */
        fun newInstance(
            data: PelviRenTour,
            hideBackground: Boolean = false,
            highlightMessageBox: Boolean,
            stepIndex: Int?,
            onVipClaimDialogDismiss: (() -> Unit) = {}
        ): TourDialogFragment {

            val fragment =  TourDialogFragment()
            fragment.onVipClaimDialogDismiss = onVipClaimDialogDismiss

            // bundleOf stores data as a Parcelable, which is how tourLazy reads it back.
            fragment.arguments = bundleOf(TOUR_DATA to data, HIDE_BACKGROUND to hideBackground)

            // arguments was set on the line above, so these safe calls always run.
            fragment.arguments?.putBoolean(HIGHLIGHT_MESSAGE_BOX, highlightMessageBox)
            stepIndex?.let { fragment.arguments?.putInt(STEP_INDEX, it) }
            return fragment
        }
    }
}
