/*
 * Routes LiveData emissions to one of four UI updates, chosen by the constructor that built the
 * observer. Each public constructor stores a type tag, a target and an extra value. onChanged
 * casts the target and value back according to the tag and combines them with the emitted data.
 * Tag 0 fills the exchange screen's currency list, tag 1 forwards a single-fire event, tag 2 shows
 * the jackpot tile and tag 3 shows the home wallet widget.
 */
package app.pelviren.ui

import android.view.View
import androidx.lifecycle.Observer
import app.binding.view.SpacingItemDecoration
import app.dravano.extensions.clearItemDecorations
import app.pelviren.adapter.CurrencyListAdapter
import app.pelviren.tour3.CurrencyMetaInfo
import app.dashboard.DashboardClickListener
import app.dashboard.DashboardTileClickListener
import app.dashboard.HomeFragment
import app.livedata.SingleLiveEvent
import com.app.dravano.pelviren.data.model.common.PelviRenCurrency
import com.app.dravano.loyalty.model.Jackpot
import com.app.dravano.ui.widgets.DigitPointsCounter
import com.app.dravano.v2.models.Wallet
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

/**
 * type selects the onChanged branch, which casts target and value back, so both must match the
 * constructor that set that tag.
 */
class BindingObserver private constructor(
    private val type: Int,
    private val target: Any,
    private val value: Any?
) : Observer<Any?> {

    constructor(event: SingleLiveEvent<*>, observer: Observer<*>) : this(1, event, observer)

    constructor(fragment: HomeFragment, jackpot: Jackpot?) : this(2, fragment, jackpot)

    constructor(fragment: HomeFragment, wallet: Wallet?) : this(3, fragment, wallet)

    constructor(fragment: ExchangeCenterFragment, unlockedCurrencies: ArrayList<String>?) :
        this(0, fragment, unlockedCurrencies)

    override fun onChanged(data: Any?) {
        when (type) {
            0 -> {
                val fragment = target as ExchangeCenterFragment
                val unlockedCurrencies = value as ArrayList<String>?
                val currencyTotals = data as List<PelviRenCurrency>?
                with(fragment.binding) {
                    // Keeps only totals whose currencyCode is in unlockedCurrencies, in the order
                    // of currencyTotals; a null totals or unlocked list gives an empty list. E.g.
                    // totals A, B, C with unlocked [C, A] gives [A, C].
                    val unlockedCurrenciesList = ArrayList<PelviRenCurrency>()
                    currencyTotals?.forEach {
                        if (unlockedCurrencies?.contains(it.currencyCode) == true) {
                            unlockedCurrenciesList.add(it)
                        }
                    }

                    // A new adapter and layout manager replace the old ones on every emission
                    // instead of updating them.
                    recyclerView.adapter = CurrencyListAdapter(unlockedCurrenciesList, ItemClickReference(fragment))

                    FlexboxLayoutManager(recyclerView.context, FlexDirection.ROW, FlexWrap.WRAP).apply {
                        justifyContent = JustifyContent.CENTER
                        alignItems = AlignItems.CENTER
                    }.also { recyclerView.layoutManager = it }
                    // Clearing first keeps repeated emissions from stacking one more spacing
                    // decoration each time.
                    recyclerView.clearItemDecorations()
                    recyclerView.addItemDecoration(SpacingItemDecoration(fragment.columnCount, 0))
                }
            }
            1 -> {
                val event = target as SingleLiveEvent<*>
                @Suppress("UNCHECKED_CAST")
                val observer = value as Observer<Any?>
                // Forward the value only once per pending emission
                if (event.pending.compareAndSet(true, false)) {
                    // Later onChanged calls for the same value find pending false and drop it,
                    // including other observers or re-subscriptions, until pending is set true
                    // again.
                    observer.onChanged(data)
                }
            }
            2 -> {
                val fragment = target as HomeFragment
                val jackpot = value as Jackpot?
                val items = data as List<*>?
                if (items != null && jackpot != null) {
                    val shimmer: ShimmerFrameLayout = fragment.binding.scratchAndWInShimmerContainer
                    fragment.hideShimmer(shimmer)
                    fragment.binding.scratchAndWIn.container.visibility = View.VISIBLE
                    // Separators are stripped so toInt can parse the amount, e.g. "1,250,000"
                    // becomes 1250000.
                    val amount = if (jackpot.jackpotAmount.contains(",")) {
                        jackpot.jackpotAmount.replace(",", "")
                    } else {
                        jackpot.jackpotAmount
                    }
                    val counter: DigitPointsCounter = fragment.binding.scratchAndWIn.pointsCounter
                    counter.setCounts(amount.toInt(), 3, true, CurrencyMetaInfo.getImageValue("paw_points"))
                    fragment.binding.scratchAndWIn.clMain.setOnClickListener(
                        DashboardClickListener(fragment, 1)
                    )
                    fragment.binding.scratchAndWIn.container.setOnClickListener(
                        DashboardTileClickListener(fragment, 2)
                    )
                    // Only logged-in users get the bottom shimmer hidden here.
                    if (fragment.viewModel.isUserLoggedIn()) {
                        val bottomShimmer: ShimmerFrameLayout = fragment.binding.bottomViewsShimmerContainer
                        fragment.hideShimmer(bottomShimmer)
                    }
                }
            }
            else -> {
                val fragment = target as HomeFragment
                val wallet = value as Wallet?
                val items = data as List<*>?
                if (items != null) {
                    val shimmer: ShimmerFrameLayout = fragment.binding.walletWidgetShimmerContainer
                    fragment.hideShimmer(shimmer)
                    if (wallet != null) {
                        fragment.binding.walletWidget.root.visibility = View.VISIBLE
                        fragment.setupWalletWidget(wallet)
                    } else if (fragment.viewModel.isUserLoggedIn()) {
                        fragment.binding.walletWidget.root.visibility = View.VISIBLE
                        fragment.setupWalletWidget(null)
                    } else {
                        fragment.binding.walletWidget.root.visibility = View.GONE
                    }
                }
            }
        }
    }
}
