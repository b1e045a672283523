/*
 * Shows a bottom sheet with an image, an optional animation, two text lines and one action button,
 * all configured through the fragment arguments. newInstance writes the bundle. The lazy
 * properties read it back the first time onViewCreated touches them, after onCreateView has
 * inflated the binding. Clicks on the button go to a ViewClickHandler built with this fragment.
 */
package app.ui.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dairy.nutrition.ViewClickHandler
import app.dialog2.ResultCallback
import com.app.dravano.R
import app.databinding.BaseLottieStatusBinding
import app.util.TextViewUtils

/**
 *
 * Class responsible for rendering a message sheet.
 */
class InfoDialogFragment : BaseInfoSheet<ResultCallback>() {

    /**
     * Argument values are read lazily on first use. newInstance fills the arguments bundle before the
     * fragment is shown.
     */
    private val heading by lazy {
        arguments?.getString("HEADING")
    }
    private val showAnimation by lazy {
        // getBoolean yields false for a missing key, so this is null only when arguments itself is
        // null.
        arguments?.getBoolean("SHOW_ANIMATION")
    }
    private val description by lazy {
        arguments?.getString("DESCRIPTION")
    }
    private val buttonTitle by lazy {
        arguments?.getString("BUTTON_TITLE")
    }
    private val drawableRes by lazy {
        // A missing DRAWABLE key reads as 0; null comes only from absent arguments.
        arguments?.getInt("DRAWABLE")
    }
    private val headingColor by lazy {
        // HEADING_COLOR may be absent, in which case getInt returns 0.
        arguments?.getInt("HEADING_COLOR")
    }

    companion object {

        /**
         * Method to create an instance of [InfoDialogFragment] with the given configuration
         */
        fun newInstance(
            iconResId: Int,
            title: String?,
            description: String?,
            buttonTitle: String?,
            headingColor: Int? = null,
            showAnimation: Boolean = false
        ): InfoDialogFragment {
            return InfoDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt("DRAWABLE", iconResId)
                    putString("HEADING", title)
                    putString("DESCRIPTION", description)
                    putString("BUTTON_TITLE", buttonTitle)
                    putBoolean("SHOW_ANIMATION", showAnimation)
                    // The key is written only for a non-null color.
                    headingColor?.let {
                        putInt("HEADING_COLOR", it)
                    }
                }
            }
        }
    }

    lateinit var binding: BaseLottieStatusBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BaseLottieStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // showAnimation is a nullable Boolean, so == true treats null as false and hides the
            // animation.
            animationView.visibility = if (showAnimation == true) View.VISIBLE else View.GONE
            actionButton.text = buttonTitle.orEmpty()
            // The heading fills subtitleText, while the description goes to titleText through
            // TextViewUtils.
            subtitleText.text = heading.orEmpty()
            TextViewUtils.setTextValue(titleText, description)
            // -1 is used only when arguments are null, since a missing key already yields 0.
            statusImage.setImageResource(drawableRes ?: -1)
            actionButton.setOnClickListener(ViewClickHandler(this@InfoDialogFragment))
        }
    }

    override fun getLayoutId(): Int = R.layout.base_lottie_status

}
