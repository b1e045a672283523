/*
 * Shows a full-screen dialog whose content is a Compose ErrorScreen built from values that
 * newInstance packs into the fragment's arguments bundle. newInstance stores the texts, image
 * resource, image size and confetti flag in the bundle and the two click callbacks in plain
 * fields. The lazy properties read the bundle on first access, which happens inside the
 * composition set up in onViewCreated after onCreateView has inflated the host binding. Each
 * button runs its callback and then dismisses the dialog.
 */
package app.errorscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import app.databinding.ComposeHostBaseBinding
import app.dialog2.ResultCallback
import com.app.dravano.R
import theme.ThemedContent

class ConfirmationDialog : BaseDialog<ResultCallback>() {

    private lateinit var binding: ComposeHostBaseBinding
    /**
     * Read lazily on first access, so arguments must already be set by then; a missing key or
     * bundle falls back to an empty string.
     */
    private val heading: String by lazy { arguments?.getString(ARG_HEADING) ?: "" }
    private val message: String by lazy { arguments?.getString(ARG_MESSAGE) ?: "" }
    private val outlineButtonText: String by lazy {
        arguments?.getString(ARG_OUTLINE) ?: ""
    }
    private val fillButtonText: String by lazy {
        arguments?.getString(ARG_FILL) ?: ""
    }
    private val showConfetti: Boolean by lazy {
        arguments?.getBoolean(ARG_SHOW_CONFETTI) ?: false
    }
    /**
     * Bundle.getInt returns 0 for a missing key, so imageRes is null only when there is no
     * arguments bundle at all.
     */
    private val imageRes: Int? by lazy {
        arguments?.getInt(ARG_IMAGE)
    }
    private val imageSize: Int? by lazy {
        arguments?.getInt(ARG_IMAGE_SIZE)
    }
    /**
     * Held only in fields, not in the bundle; both are invoked with ?. so a null callback is
     * skipped and the dialog still dismisses.
     */
    var onFillButtonClicked: (() -> Unit)? = null
    var onOutlineButtonClicked: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it sits in onCreate rather
        // than in a view callback.
        setStyle(STYLE_NORMAL, R.style.fullscreen)
    }

    override val layoutId: Int
        get() = R.layout.compose_host_base

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Stored for onViewCreated; being lateinit, touching binding before this line throws.
        binding = ComposeHostBaseBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties disposal of the composition to the destruction of the fragment's view tree
        // lifecycle rather than to window detachment.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.composeView.setContent {
            ThemedContent {
                // With no arguments bundle there is nothing to render, so the else branch closes
                // the dialog immediately.
                if (imageRes != null) {
                    ErrorScreen(
                        modifier = Modifier.width(IntrinsicSize.Min),
                        heading = heading,
                        message = message,
                        iconRes = imageRes!!,
                        fillButtonText = fillButtonText,
                        imageSize = imageSize!!,
                        outlineButtonText = outlineButtonText,
                        showAnimation = showConfetti,
                        onFillButtonClicked = {
                            onFillButtonClicked?.invoke()
                            dismiss()
                        },
                        onOutlineButtonClicked = {
                            onOutlineButtonClicked?.invoke()
                            dismiss()
                        }
                    )
                } else {
                    dismiss()
                }
            }
        }

    }
    companion object {

        private const val ARG_HEADING = "heading"

        private const val ARG_MESSAGE = "message"

        private const val ARG_IMAGE = "image"

        private const val ARG_IMAGE_SIZE = "img_size"

        private const val ARG_FILL = "fill_button_text"

        private const val ARG_OUTLINE = "outline_button_text"

        private const val ARG_SHOW_CONFETTI = "show_confetti"

        fun newInstance(
            heading: String,
            message: String,
            image: Int,
            fillButtonText: String,
            outlineButtonText: String,
            showConfetti: Boolean,
            imageSize: Int,
            onFillButtonClicked: () -> Unit,
            onOutlineButtonClicked: () -> Unit
        ) = ConfirmationDialog().apply {
            this.onFillButtonClicked = onFillButtonClicked
            this.onOutlineButtonClicked = onOutlineButtonClicked
            // Keys match the companion constants that the lazy properties read; the two strings go
            // through bundleOf and the rest through typed put calls.
            arguments = bundleOf(
                ARG_HEADING to heading,
                ARG_MESSAGE to message
            ).apply {
                putInt(ARG_IMAGE, image)
                putString(ARG_FILL, fillButtonText)
                putString(ARG_OUTLINE, outlineButtonText)
                putBoolean(ARG_SHOW_CONFETTI, showConfetti)
                putInt(ARG_IMAGE_SIZE, imageSize)
            }
        }
    }
}
