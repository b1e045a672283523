/*
 * Shows a bottom sheet with an icon loaded through Glide, a title with a question mark appended,
 * and an action button. Two color strings from the arguments can override the button's colors.
 * Both strings are read lazily, so the arguments are first touched in onViewCreated. The button's
 * click goes to a ClickDispatcher built around this fragment.
 */
package app.bottomsheet.options

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dravano.extensions.isValidColor
import app.extensions.loadImageWithGlide
import app.dialog2.ResultCallback
import app.loyalty.rewards.ClickDispatcher
import app.databinding.IconTextButtonBinding
import app.ui.PresenterBottomSheetFragment
import app.pelviren.tour3.CurrencyMetaInfo
import com.app.dravano.R

class SimpleDialogFragment : PresenterBottomSheetFragment<ResultCallback>() {
    private lateinit var binding: IconTextButtonBinding
    private val themeColor by lazy { arguments?.getString("ARG_THEME_COLOR") }
    private val borderColor by lazy { arguments?.getString("ARG_BORDER_COLOR") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme_NoOverlay)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = IconTextButtonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override val layoutRes = R.layout.icon_text_button

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.icon.loadImageWithGlide(CurrencyMetaInfo.getImageValue("tokens"))
        // Custom button colors apply only when both colors are valid
        themeColor?.let {
            // Each string is checked with isValidColor before Color.parseColor, which throws
            // IllegalArgumentException on a string it cannot parse.
            if (it.isValidColor()) {

                borderColor?.let { color ->
                    if (color.isValidColor()) {

                        // For example, a theme color of #FF0000 and a border of #000000 give a red
                        // background with a black stroke and bold text. If either string fails its
                        // check, the button keeps its layout styling entirely.
                        binding.actionButton.apply {

                            strokeColor =
                                ColorStateList.valueOf(Color.parseColor(color))
                            setBackgroundColor(Color.parseColor(it))
                            typeface = Typeface.DEFAULT_BOLD
                        }
                    }
                }
            }
        }
        // append adds to the title text the layout already holds. Each new view is freshly
        // inflated, so the mark appears once per view.
        binding.titleText.append("?")
        binding.actionButton.setOnClickListener(ClickDispatcher(this))
    }
}
