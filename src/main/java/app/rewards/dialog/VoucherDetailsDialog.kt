/*
 * Shows the details of one Voucher passed as a parcelable under the VOUCHER argument, filling in
 * its count, title, code, short description, HTML long description and an optional icon. The
 * primary button's taps go to a ClickDispatcher for this sheet. Taps on the code text go to an
 * ActionClickListener, which also receives the voucher.
 */
package app.rewards.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.checkout.tip.ActionClickListener
import app.dravano.clickhandler.ClickDispatcher
import app.dravano.extensions.loadImageDefaults
import app.databinding.ButtonTextsBinding
import app.util.TextViewUtils
import com.app.dravano.R
import com.app.dravano.v2.models.homeScreen.Voucher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import helpers.FragmentHelper

class VoucherDetailsDialog : BottomSheetDialogFragment() {
    private lateinit var binding: ButtonTextsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_CharjCard)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        FragmentHelper.applyDefaults(this)
        binding = ButtonTextsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without the key, or with a null parcelable, the sheet keeps the layout's content and
        // neither click listener is attached.
        arguments?.takeIf { it.containsKey("VOUCHER") }
            ?.let {
                val voucher =
                    it.getParcelable<Voucher>("VOUCHER")
                voucher?.let {
                    binding.totalText.text = it.voucherCount.toString()
                    binding.priceText.text = it.title
                    // titleText shows the code, and it is also the view whose taps carry the
                    // voucher to ActionClickListener below.
                    binding.titleText.text = it.code
                    binding.descriptionText.text = it.description
                    TextViewUtils.setHtmlText(binding.tvDescription, it.longDescription)
                    // A null icon leaves the layout's image in place.
                    it.dialogIcon?.let { it1 ->
                        binding.ivIcon.loadImageDefaults(it1)
                    }
                    binding.primaryButton.setOnClickListener(ClickDispatcher(this))
                    binding.titleText.setOnClickListener(ActionClickListener(this, it))
                }
            }
    }
}
