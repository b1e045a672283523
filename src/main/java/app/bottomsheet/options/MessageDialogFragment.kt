/*
 * Builds a translucent bottom-sheet message dialog configured from fragment arguments, except for
 * the optional message field, which overrides the message argument. newInstance writes the Bundle,
 * onCreate picks the style, and onCreateView inflates the binding. onViewCreated then applies
 * button styling, texts, the top image and its size, an optional note, the two animations and the
 * click handlers, in that order. Later steps win over earlier ones: custom button backgrounds
 * replace the fantasy ones, and a URL image is loaded after a drawable resource. Button visibility
 * is decided only after the button texts are set.
 */
package app.bottomsheet.options

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.app.dravano.R
import app.dravano.extensions.dpToPx
import app.dravano.extensions.loadImageDefaults
import app.databinding.LottieButtonsBinding
import app.dairy.nutrition.ViewClickHandler
import app.dialog2.ResultCallback
import app.ui.PresenterBottomSheetFragment

class MessageDialogFragment : PresenterBottomSheetFragment<ResultCallback>() {
    lateinit var binding: LottieButtonsBinding
    /**
     * When set before the view is created, this text takes precedence over ARG_MESSAGE. It is not
     * part of the arguments, so it does not survive recreation of the fragment.
     */
    var message: SpannableStringBuilder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run in onCreate, before the dialog is created, or the style is not
        // applied.
        setStyle(STYLE_NORMAL, R.style.TranslucentDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {


        // Passing the container with attachToRoot false lets the root take layout params from its
        // parent without being added to it.
        binding = LottieButtonsBinding.inflate(inflater, container, false)
        return binding.root


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val isFantasyDialog = arguments?.getBoolean(ARG_IS_FANTASY_DIALOG) ?: false
        
        // This runs before the custom backgrounds below, so an explicit positiveButtonBg or
        // negativeButtonBg still replaces these gradients.
        if (isFantasyDialog) {
            binding.primaryButton.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.orange_gradient_button_rounded_background)
            binding.secondaryButton.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.neutral_gradient_button_rounded_background)

            binding.secondaryButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTertiary))
        }
        
        // getInt returns 0 for a missing key, and newInstance writes these keys only when a value
        // is given, so 0 means no custom background. A null result means there are no arguments.
        val positiveButtonBg = arguments?.getInt(ARG_POSITIVE_BUTTON_BG)
        val negativeButtonBg = arguments?.getInt(ARG_NEGATIVE_BUTTON_BG)
        if (positiveButtonBg != null && positiveButtonBg != 0) {
            binding.primaryButton.background = ContextCompat.getDrawable(requireContext(), positiveButtonBg)
        }
        if (negativeButtonBg != null && negativeButtonBg != 0) {
            binding.secondaryButton.background = ContextCompat.getDrawable(requireContext(), negativeButtonBg)
        }
        
        // The cancel flag is set here rather than in onCreate. It defaults to true only when the
        // arguments are missing.
        isCancelable = arguments?.getBoolean(ARG_CANCELABLE) ?: true

        binding.secondIcon.visibility =
            if (arguments?.getBoolean(ARG_SHOW_CROSS_ICON) == true) View.VISIBLE else View.GONE

        binding.thirdLabel.text = arguments?.getString(ARG_TITLE)
        binding.firstLabel.text = message ?: arguments?.getString(ARG_MESSAGE)

        binding.secondaryButton.text = arguments?.getString(NEGATIVE_BUTTON_TEXT)
        binding.primaryButton.text = arguments?.getString(POSITIVE_BUTTON_TEXT)

        val drawableId = arguments?.getInt(ARG_DRAWABLE_ID)

        // A drawable id of 0 is the missing-key value, so the icon keeps its layout visibility.
        // For example, drawableId = null leaves the key unwritten, getInt returns 0, and this
        // block is skipped.
        drawableId?.takeIf { it != 0 }
            ?.let { imageId ->
            binding.firstIcon.visibility = View.VISIBLE
            binding.firstIcon.setImageResource(imageId)
        }

        // Blank strings are dropped before URL validation, so only a non-blank, valid URL reaches
        // the loader.
        val imageUrl = arguments?.getString(ARG_IMAGE_URL)
            ?.takeUnless { it.isBlank() }
            ?.takeIf { URLUtil.isValidUrl(it) }

        // This runs after the drawable resource is set, so when both a drawable and a URL are
        // given, the URL load comes last.
        if (imageUrl != null) {
            binding.firstIcon.visibility = View.VISIBLE
            binding.firstIcon.loadImageDefaults(imageUrl)
        }
        // Images that bring their own colours are shown without the layout's tint.
        if (arguments?.getBoolean(ARG_IS_WITHOUT_TINT) == true) {
            binding.firstIcon.imageTintList = null
        }



        // The default size of -1 skips resizing. A size of 48 is converted by dpToPx, and the
        // result is used as both width and height; assigning layoutParams back makes the view lay
        // out again.
        arguments?.getInt(ARG_SIZE)?.takeIf { it > 0 }?.let {
            binding.firstIcon.dpToPx(it).also { size ->
                val layoutParams = binding.firstIcon.layoutParams
                layoutParams.apply {
                    height = size
                    width = size
                }
                binding.firstIcon.layoutParams = layoutParams
            }
        }



        // A null note, including the default, leaves the label in its layout state. An empty
        // string still makes the label visible, with no text.
        arguments?.getString(ARG_NOTE)?.let {
            binding.secondLabel.visibility = View.VISIBLE
            binding.secondLabel.text = it
        }

        // isNullOrBlank hides a button whose text is missing or only whitespace, which is stricter
        // than the isNotEmpty check in ConfirmDialogFragment.
        binding.secondaryButton.visibility =
            if (binding.secondaryButton.text.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.primaryButton.visibility =
            if (binding.primaryButton.text.isNullOrBlank()) View.GONE else View.VISIBLE

        // With no arguments, both animation views keep their layout visibility. Otherwise each one
        // shows only when its flag is true.
        arguments?.let {
            if (it.getBoolean(ARG_SHOW_LOCATION_ANIM)) binding.firstAnimation.visibility =
                View.VISIBLE else binding.firstAnimation.visibility = View.GONE

        }

        arguments?.let {
            if (it.getBoolean(ARG_SHOW_CONGRATS_ANIM)) binding.secondAnimation.visibility =
                View.VISIBLE else binding.secondAnimation.visibility = View.GONE

        }

        // The negative button reports BUTTON_NEGATIVE to the presenter as it dismisses; the cross just dismisses.
        binding.secondaryButton.setOnClickListener(OptionsClickListener(this, 0))

        binding.primaryButton.setOnClickListener(ViewClickHandler(this))

        binding.secondIcon.setOnClickListener {
            dismiss()
        }

    }


    /**
     * Nothing is written to outState, and super is not called, so no state is saved for the
     * fragment or its dialog.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // no-op (avoid saving instance state)
    }

    override val layoutRes: Int = R.layout.lottie_buttons

    companion object {
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_MESSAGE = "ARG_MESSAGE"
        private const val ARG_NOTE = "ARG_NOTE"
        private const val NEGATIVE_BUTTON_TEXT = "NEGATIVE_BUTTON_TEXT"
        private const val POSITIVE_BUTTON_TEXT = "POSITIVE_BUTTON_TEXT"
        private const val ARG_DRAWABLE_ID = "ARG_DRAWABLE_ID"
        private const val ARG_IMAGE_URL = "ARG_IMAGE_URL"
        private const val ARG_CANCELABLE = "ARG_CANCELABLE"
        private const val ARG_SHOW_LOCATION_ANIM = "ARG_SHOW_LOCATION_ANIM"
        private const val ARG_SHOW_CROSS_ICON = "ARG_SHOW_CROSS_ICON"
        private const val ARG_SHOW_CONGRATS_ANIM = "ARG_SHOW_CONGRATS_ANIM"
        private const val ARG_SIZE = "ARG_SIZE"
        private const val ARG_SHOW_IMAGE_OVERLAY = "ARG_SHOW_IMAGE_OVERLAY"
        private const val ARG_IMAGE_ID_2 = "ARG_IMAGE_ID_2"
        private const val ARG_IMAGE_ID_3 = "ARG_IMAGE_ID_3"
        private const val ARG_IS_ACTION_DIALOG = "ARG_IS_ACTION_DIALOG"
        private const val ARG_IS_WITHOUT_TINT = "ARG_IS_WITHOUT_TINT"
        private const val ARG_IS_FANTASY_DIALOG = "ARG_IS_FANTASY_DIALOG"
        private const val ARG_POSITIVE_BUTTON_BG = "ARG_POSITIVE_BUTTON_BG"
        private const val ARG_NEGATIVE_BUTTON_BG = "ARG_NEGATIVE_BUTTON_BG"

        /**
         * Nullable ints are stored only when non-null, so the reader sees 0 for them. Strings and
         * booleans are always written, and size is always stored, with -1 as the default.
         */
        fun newInstance(
            title: String? = null,
            message: String? = null,
            isCancelable: Boolean = true,
            drawableId: Int? = null,
            imageUrl: String? = null,
            negativeText: String? = null,
            positiveText: String? = null,
            showLocationAnim: Boolean = false,
            showCrossIcon: Boolean = false,
            showAnim: Boolean = false,
            isFantasyDialog: Boolean = false,
            positiveButtonBg: Int? = null,
            negativeButtonBg: Int? = null,
            note: String? = null,
            size: Int = -1,
            showImageOverlay: Boolean = false,
            imageId2: Int? = null,
            imageId3: Int? = null,
            isActionDialog: Boolean = false,
            isWithoutTint: Boolean = false
        ): MessageDialogFragment = MessageDialogFragment().apply {
            arguments = bundleOf(
                ARG_TITLE to title, ARG_MESSAGE to message, ARG_NOTE to note,
                NEGATIVE_BUTTON_TEXT to negativeText, POSITIVE_BUTTON_TEXT to positiveText
            ).apply {
                drawableId?.let { putInt(ARG_DRAWABLE_ID, it) }
                putString(ARG_IMAGE_URL, imageUrl)
                putBoolean(ARG_CANCELABLE, isCancelable)
                putBoolean(ARG_SHOW_LOCATION_ANIM, showLocationAnim)
                putBoolean(ARG_SHOW_CROSS_ICON, showCrossIcon)
                putBoolean(ARG_SHOW_CONGRATS_ANIM, showAnim)
                putInt(ARG_SIZE, size)
                putBoolean(ARG_SHOW_IMAGE_OVERLAY, showImageOverlay)
                imageId2?.let { putInt(ARG_IMAGE_ID_2, it) }
                imageId3?.let { putInt(ARG_IMAGE_ID_3, it) }
                putBoolean(ARG_IS_ACTION_DIALOG, isActionDialog)
                putBoolean(ARG_IS_WITHOUT_TINT, isWithoutTint)
                putBoolean(ARG_IS_FANTASY_DIALOG, isFantasyDialog)
                positiveButtonBg?.let { putInt(ARG_POSITIVE_BUTTON_BG, it) }
                negativeButtonBg?.let { putInt(ARG_NEGATIVE_BUTTON_BG, it) }
            }
        }
    }
}
