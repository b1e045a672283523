/*
 * Updates a BackPressFragment's games screen from live data. Kind 0 renders a games listing, and
 * any other kind renders currency balances. When a listing arrives, the Games tour is shown at
 * most once, and only while it is not completed.
 */
package app.games.ui2

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.checkout.tip.ActionClickListener
import app.pelviren.tour5.TourDialogFragment
import app.pelviren.tour3.CurrencyMetaInfo
import compat.ContextColors
import app.dialog.showAnchored
import app.dravano.extensions.loadImageDefaults
import app.leaderboard.GamesAdapter
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.common.PelviRenCurrency
import com.app.dravano.pelviren.data.model.common.GamesListing
import com.app.dravano.pelviren.data.model.response.PelviRenTourType

// Observes the [GamesListing] to populate the games list, the unclaimed winnings banner, and kick off
// the Games tour.  Observes the currency balances to bind the tokens item.
class GamesListingObserver(
    private val fragment: BackPressFragment,
    private val kind: Int,
) : Observer<Any?> {
    /**
     * Kind 0 expects a GamesListing, and any other kind expects a List<PelviRenCurrency>. A
     * mismatched value throws ClassCastException.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val listing = value as GamesListing
                // Null fields leave the existing view content in place.
                listing.description?.let { fragment.binding.titleText.text = it }

                listing.gameListing?.let {
                    fragment.binding.recyclerView.adapter =
                        GamesAdapter(it, GameSelectedFunction(fragment))
                }

                // For example, a count of 3 shows the footer with "3". Tapping it passes 3 to
                // DispatchingClickListener, which logs it as UnClaimed_Count and opens saved
                // treats. Zero or below hides the footer, and a null count leaves it unchanged.
                listing.unclaimedCount?.let { count ->
                    val n = count.toInt()
                    if (n > 0) {
                        fragment.binding.footerModel.run {
                            root.visibility = View.VISIBLE
                            imageView.setImageResource(R.drawable.ic_info_next)
                            subtitleText.text = fragment.getString(R.string.first_text)
                            detailText.text = fragment.getString(R.string.second_text)
                            rootLayout.visibility = View.VISIBLE
                            titleText.text = n.toString()
                            root.setOnClickListener(DispatchingClickListener(fragment, n))
                        }
                    } else {
                        fragment.binding.footerModel.root.visibility = View.GONE
                    }
                }
                // The previous dialog is closed before a tour dialog may take its place in
                // fragment.dialog.
                fragment.dialog?.dismiss()

                // Only the Games tour is managed here.
                val viewModel = fragment.viewModel
                if (!viewModel.isTourCompleted(PelviRenTourType.GAMES)) {
                    // With no tour data, nothing is marked, so the tour is tried again on the next
                    // listing.
                    viewModel.getTour(PelviRenTourType.GAMES)?.let { tour ->
                        viewModel.markTutorialShown(PelviRenTourType.GAMES.name)
                        viewModel.completeTour(PelviRenTourType.GAMES)
                        viewModel.markTourShown(PelviRenTourType.GAMES)
                        val tourDialog = TourDialogFragment()
                        tourDialog.callback = {}
                        tourDialog.arguments = Bundle().apply {
                            putParcelable("TOUR_DATA", tour)
                            putBoolean("HIDE_BACKGROUND", true)
                            putBoolean("HIGHLIGHT_MSG_BOX", true)
                        }
                        // Kept on the fragment so the next listing or a click handler can dismiss
                        // it.
                        fragment.dialog = tourDialog
                        tourDialog.showAnchored(fragment.binding.contentLayout, fragment.childFragmentManager)
                    }
                }
            }
            else -> {
                val currencyBalances = value as List<PelviRenCurrency>
                // Uses the first balance coded "tokens"; with none, the tokens item is left
                // untouched.
                currencyBalances.filter { it.currencyCode == "tokens" }
                    .firstOrNull()
                    ?.let {
                        fragment.binding.tokensLyt.run {
                            layout.setBackgroundResource(R.drawable.bg_rounded_corners_dark_gray)
                            textView.setTextColor(ContextColors.getColor(fragment.requireContext(), R.color.blue_violet))
                            textView.text = it.getPoints()
                            imageView.loadImageDefaults(
                                CurrencyMetaInfo.getImageValue(it.currencyCode),
                                R.drawable.ic_pelviren_coin,
                            )
                            // The click handler receives the fragment and the tokens balance.
                            root.setOnClickListener(ActionClickListener(fragment, it))
                            // The item becomes visible only once a tokens balance has been bound.
                            root.visibility = View.VISIBLE
                        }
                    }
            }
        }
    }
}
