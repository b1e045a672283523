/*
 * Shows a cancelable bottom sheet built only from its arguments: an optional image, a caption, a
 * subtitle and a coming-soon label. Button clicks are handed to a ClickActionListener around this
 * sheet.
 */
package app.rewards.dialog

import com.app.dravano.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.callback.ClickActionListener
import app.databinding.ButtonTextBinding
import app.dialog2.ResultCallback
import app.dravano.extensions.loadImageDefaults
import app.ui.PresenterBottomSheetFragment

class PromoSheetA: PresenterBottomSheetFragment<ResultCallback>() {

    private lateinit var binding: ButtonTextBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because DialogFragment applies it when the dialog is built.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.BottomSheetDialogPrestigeShadow
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ButtonTextBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The icon is made visible only when ARG_IMAGE_URL is present; otherwise its visibility
        // stays as the layout sets it.
        arguments?.getString("ARG_IMAGE_URL")?.let {
            binding.icon.apply{
                visibility = View.VISIBLE
                loadImageDefaults(it, R.drawable.ic_stub)
            }
        }
        isCancelable = true
        binding.caption.text = arguments?.getString("ARG_TITLE")
        binding.subtitle.text = arguments?.getString("ARG_DESCRIPTION")
        // Shown only when ARG_IS_COMING_SOON is true; a missing flag or bundle hides it.
        binding.tvComingSoon.visibility = if (arguments?.getBoolean("ARG_IS_COMING_SOON") == true
        ) View.VISIBLE else View.GONE
        binding.button.setOnClickListener(ClickActionListener(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.button_text
    }
}
