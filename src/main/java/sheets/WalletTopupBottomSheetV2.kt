package sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.databinding.IconTextBaseBinding
import com.app.dravano.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Sheet the wallet screen raises once a top-up (or a credit request) went through. The amount
 * message itself arrives as a toast from the view model; the sheet confirms the wallet update with
 * a success icon and a button that closes it. (Its own texts are not in these sources; it uses the
 * wallet's top-up title and "Got it".)
 */
class WalletTopupBottomSheetV2 : BottomSheetDialogFragment() {

    private lateinit var binding: IconTextBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme_NoOverlay)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = IconTextBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.icon.setImageResource(R.drawable.ic_success)
        binding.primaryText.setText(R.string.top_up_wallet)
        binding.secondaryText.setText(R.string.got_it)
        binding.secondaryText.setOnClickListener { dismiss() }
    }

    companion object {
        /** Shows a new sheet in [fragmentManager] under [tag]. */
        fun show(fragmentManager: FragmentManager, tag: String?) {
            WalletTopupBottomSheetV2().show(fragmentManager, tag)
        }
    }
}
