/*
 * Shows a bottom sheet that describes one currency and lists goodie bags, all taken from fragment
 * arguments. Currency and bag metadata are looked up in the shared CurrencyMetaInfo store. The
 * argument fields are lazy, so the bundle is first read in onViewCreated, after the view has been
 * inflated into binding. The list adapter gets two lookup functions from this class and calls them
 * to resolve reward and bag metadata for each bag.
 */
package app.rewards.claim

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.dravano.R
import app.bracket2.DialogActionDispatcher
import app.binding.view.SpacingItemDecoration
import app.dravano.clickhandler.GoodieBagAdapter
import app.dravano.extensions.loadImageDefaults
import app.pelviren.tour3.CurrencyMetaInfo
import app.databinding.SheetBinding
import app.fragments.setUpBottomSheet
import app.games.ui2.ClickListener
import com.app.dravano.checkout.data.model.GoodieBagResponse
import app.checkout.state.GoodieBagRewardsMetaData
import com.app.dravano.checkout.presentation.model.GoodieBagViewState
import com.app.dravano.pelviren.data.model.common.CurrencyInfo
import com.app.dravano.pelviren.data.model.common.GoodieBagInfo
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ReferralInfoDialog : BottomSheetDialogFragment() {

    private val currencyInfo: CurrencyInfo? by lazy {
        arguments?.getParcelable<CurrencyInfo>("CURRENCY_INFO") as? CurrencyInfo
    }

    private val goodieBagData: GoodieBagResponse? by lazy {
        arguments?.getParcelable("arg_goodie_bag_data")
    }

    private val goodieBagViewState: GoodieBagViewState? by lazy {
        arguments?.getParcelable("arg_goodie_bag_view_state")
    }

    private lateinit var binding: SheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created later in the lifecycle, or the
        // sheet would not use BottomSheetStyle.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setUpBottomSheet()
        binding = SheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.subtitleView.text = currencyInfo?.title
        binding.titleView.text = currencyInfo?.description
        binding.ivCoin.loadImageDefaults(CurrencyMetaInfo.getImageValue(currencyInfo?.currencyCode))
        binding.closeButton.setOnClickListener(DialogActionDispatcher(this))
        binding.arrowView.setOnClickListener(ClickListener(this))
        binding.itemsList.addItemDecoration(
            SpacingItemDecoration(8, true)
        )
        // When the response or its goodieBags is null, no adapter is set and the list stays empty.
        // Otherwise the adapter gets the bags plus the two lookup methods below as function
        // references.
        goodieBagData?.goodieBags?.let {
            binding.itemsList.adapter = GoodieBagAdapter(it, this::getRewardsMetaData, this::getGoodieBagMetaData, null)
        }
    }

    /**
     * Takes the first currencyInfo entry whose code equals currencyCode and the first image entry
     * keyed by that code. When CurrencyMetaInfo.currencyMeta is null, or nothing matches, the
     * metadata is null and the image falls back to an empty string. With duplicate codes only the
     * earliest entry is used.
     */
    private fun getRewardsMetaData(currencyCode: String): GoodieBagRewardsMetaData {
        val currencyMeta =
            CurrencyMetaInfo.currencyMeta?.currencyInfo?.firstOrNull { it.currencyCode == currencyCode }
        val imageValue =
            CurrencyMetaInfo.currencyMeta?.images?.firstOrNull { it.key == currencyCode }?.value
                ?: ""

        return GoodieBagRewardsMetaData(currencyMeta, imageValue)
    }

    /**
     * Returns the first goodieBagInfo entry with a matching bagType, or null when no entry matches
     * or no currency metadata is loaded.
     */
    private fun getGoodieBagMetaData(bagType: String?): GoodieBagInfo? {
        return CurrencyMetaInfo.currencyMeta?.goodieBagInfo?.firstOrNull { it.bagType == bagType }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
