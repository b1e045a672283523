package app.otp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.dravano.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.ImageTextBaseBinding
import app.loyalty.rewards.ClickDispatcher

/**
 * onClick gets true when the icon is tapped and false when the title is tapped; both taps then
 * dismiss the sheet. The system rebuilds a shown sheet (rotation, process restore) through the
 * no-argument constructor, without the caller's onClick, so a rebuilt sheet closes itself.
 */
class ActionSheetFragment(
    val onClick: (Boolean) -> Unit = {}
) : BottomSheetDialogFragment() {

    private lateinit var binding: ImageTextBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.ImageTextDialog)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // dialog is null when this fragment is not shown as a dialog, so the show listener is then
        // skipped.
        dialog?.setOnShowListener(DialogShowListener)

        binding = ImageTextBaseBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.setOnClickListener {
            onClick(false)
            this.dismiss()
        }
        // Subtitle taps go to ClickDispatcher, not onClick, so they report no choice and do not
        // dismiss here.
        binding.subtitleText.setOnClickListener(ClickDispatcher(this))
        binding.iconView.setOnClickListener {
            onClick(true)
            this.dismiss()
        }
    }

}
