/*
 * Shows a bottom sheet built on a shared icon, text and button layout, filled from the fragment's
 * arguments once the view exists. The icon is hidden, and the button, labelled with a fixed
 * string, only dismisses the sheet.
 */
package app.checkout.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ButtonTextBinding2
import com.app.dravano.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet explaining paw points at checkout: the "ARG_TITLE" argument as its title and the
 * "ARG_INSTRUCTIONS" list as one bulleted line per instruction.
 */
class PawPointsInfoDialog : BottomSheetDialogFragment() {
    private lateinit var binding: ButtonTextBinding2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ButtonTextBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.iconView.visibility = View.GONE
        binding.detailText.text = arguments?.getString("ARG_TITLE")
        // A missing argument bundle or list leaves the label empty; for example, a list of two
        // instructions gives two bulleted lines separated by one newline.
        binding.labelText.text = arguments?.getStringArrayList("ARG_INSTRUCTIONS")
            ?.joinToString("\n") { "\u2022 $it" }
        binding.actionButton.setText(R.string.button_got_it)
        binding.actionButton.setOnClickListener { dismiss() }
    }
}
