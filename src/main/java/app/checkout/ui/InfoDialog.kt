package app.checkout.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ButtonTextBinding2
import com.app.dravano.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet with one informational text (the "arg_info_text" argument, for example the rider
 * tip explanation) and a button that closes it.
 */
class InfoDialog : BottomSheetDialogFragment() {
    private lateinit var binding: ButtonTextBinding2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ButtonTextBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.iconView.visibility = View.GONE
        binding.detailText.visibility = View.GONE
        binding.labelText.text = arguments?.getString("arg_info_text")
        binding.actionButton.setText(R.string.button_got_it)
        binding.actionButton.setOnClickListener { dismiss() }
    }
}
