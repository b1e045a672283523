/*
 * A bottom sheet shows goodie bag progress from two parcelable arguments: the bag list response
 * and a view state holding the achieved and next bag, cart value and remaining amount.
 * onCreateDialog attaches BottomSheetShowListener so the sheet opens near full height.
 * onViewCreated then fills the value line, footer message, bulleted description, confetti and
 * reward list. Bag colors come from getGoodieBagMetaData, which searches the global
 * CurrencyMetaInfo by bag type. The adapter reaches that lookup and the reward lookup through
 * GoodieBagMetaDataFunction and GoodieBagRewardsMapper, which hold this fragment.
 */
package app.cart

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.view.FormatUtils
import app.binding.view.SpacingItemDecoration
import app.callback.ClickActionListener
import app.dravano.clickhandler.GoodieBagAdapter
import app.dialog2.ResultCallback
import app.extensions.text
import app.ui.PresenterBottomSheetFragment
import com.app.dravano.R
import com.app.dravano.checkout.data.model.GoodieBagResponse
import com.app.dravano.checkout.presentation.model.GoodieBagViewState
import com.app.dravano.pelviren.data.model.common.GoodieBagInfo
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.OffersPanelBinding
import app.pelviren.tour3.CurrencyMetaInfo

class GoodieBagDialogFragment : PresenterBottomSheetFragment<ResultCallback>() {
    override val layoutRes: Int get() = R.layout.offers_panel
    private lateinit var binding: OffersPanelBinding
    /**
     * Both arguments are parsed lazily on first use and are null if the arguments or keys are
     * missing.
     */
    private val bagResponse by lazy {
        arguments?.getParcelable<GoodieBagResponse>("arg_goodie_bag_data")
    }
    private val goodieBagViewState by lazy {
        arguments?.getParcelable<GoodieBagViewState>("arg_goodie_bag_view_state")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogAnimation)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setOnShowListener(BottomSheetShowListener(this))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit and assigned only here, so it must not be touched before
        // onCreateView.
        binding = OffersPanelBinding.inflate(layoutInflater, container, false)
        return binding.root
    }


    @SuppressLint("ResourceAsColor")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // info describes the next bag to reach, and currentGoodieBagMetaData describes the one
        // already achieved.
        val status = goodieBagViewState?.next?.slug
        val info = getGoodieBagMetaData(status)

        val achievedGoodieBag = goodieBagViewState?.achieved?.slug
        val currentGoodieBagMetaData = getGoodieBagMetaData(achievedGoodieBag)


        // A missing cart value is shown as a formatted 0.
        binding.valueText.text(getString(R.string.shop_for, FormatUtils.formatPrice((goodieBagViewState?.cartValue ?: 0).toLong())))

        // With no next bag, the footer names the achieved bag and its color. Otherwise it states
        // the remaining amount and names the next bag with its color.
        if(goodieBagViewState?.next==null){
            binding.footerText.text(
                getString(
                    R.string.order_more_text,
                    "\"${currentGoodieBagMetaData?.color}\"",
                    goodieBagViewState?.achieved?.name
                )
            )



        }else {
            binding.footerText.text(
                getString(
                    R.string.earn_items_text,
                    getString(R.string.aed_value, FormatUtils.formatPrice((goodieBagViewState?.remainingAmount ?: 0).toLong())),
                    "\"${info?.color}\"",
                    goodieBagViewState!!.next?.name
                )
            )

        }

        binding.subtitleText.text(bagResponse?.howItWorks?.title)


        val builder = getSpannableBuilder(bagResponse?.howItWorks?.description)
        binding.headerText.text = builder
        // Confetti only once the last goodie bag has been reached
        if(goodieBagViewState?.achieved?.slug!=null &&
            goodieBagViewState?.achieved?.slug == bagResponse?.goodieBags?.last()?.slug){
            binding.confettiAnim.visibility = View.VISIBLE
            binding.confettiAnim.playAnimation()
        }
        binding.itemList.addItemDecoration(
            SpacingItemDecoration(
                spacePx = 8,
                includeEdge = true
            )
        )


        // The adapter is set only when the response has a bag list, otherwise the list stays
        // empty.
        bagResponse?.goodieBags?.let {
            binding.itemList.adapter = GoodieBagAdapter(
                it,
                GoodieBagRewardsMapper(this),
                GoodieBagMetaDataFunction(this),
                goodieBagViewState?.achieved?.slug
            )
        }
        binding.iconImage.setOnClickListener(ClickActionListener(this))


    }


    // One bulleted line per description item
    private fun getSpannableBuilder(descList: List<String?>?): SpannableStringBuilder? {
        // A null list returns null, which leaves the header text empty.
        val builder = descList?.let {
            SpannableStringBuilder().apply {
                var count = 0
                it.forEachIndexed { index, descItem ->
                    val text = "$descItem" + if (index == it.lastIndex) "" else "\n"
                    append(text)
                    val start = count
                    // Example: items "ab" and "cd" give "ab\n" spanning 0..2 with count then 3,
                    // and "cd" spanning 3..4.
                    val end = count + text.length - 1
                    setSpan(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            BulletSpan(
                                12,
                                ContextCompat.getColor(requireContext(), R.color.text_black),
                                3
                            )
                        } else BulletSpan(12),
                        start,
                        end,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    count = end + 1
                }
            }
        }
        return builder
    }

    /**
     * Linear search returns the first entry whose bagType equals status, or null when the global
     * meta is absent or nothing matches.
     */
    fun getGoodieBagMetaData(status: String?): GoodieBagInfo? {
        val goodieBagInfo =
            CurrencyMetaInfo.currencyMeta?.goodieBagInfo ?: return null
        for (goodie in goodieBagInfo) {
            if (goodie.bagType == status) return goodie
        }
        return null
    }
}
