/*
 * Observes two different streams for RedeemFragment, chosen by kind. Kind 0 receives redeem
 * products, and any other kind receives currency balances. For products it refreshes the
 * fragment's adapter in place. If an active tour product exists and the convert-to-cash tour is
 * not completed, it records the tour as shown and opens a tour dialog over the container. For
 * currencies it reveals the container and rebuilds the first list with a centred, wrapping flexbox
 * layout.
 */
package app.loyalty.rewards

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.binding.view.SpacingItemDecoration
import app.pelviren.adapter.CurrencyListAdapter
import app.dialogs.showTourDialog
import app.dravano.extensions.clearItemDecorations
import app.pelviren.tour5.TourDialogFragment
import com.app.dravano.pelviren.data.model.common.PelviRenCurrency
import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import com.app.dravano.v2.models.RedeemPoints
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class RewardsObserver(
    val fragment: RedeemFragment,
    val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (this.kind) {
            0 -> {
                val redeemFragment = this.fragment
                // This unchecked cast depends on kind 0 being paired only with a list of
                // RedeemPoints.
                val list = value as List<RedeemPoints>
                redeemFragment.adapter.apply {
                    // The adapter's list is cleared and refilled, so it mirrors each emission
                    // exactly, and notifyDataSetChanged rebinds every row.
                    redeemList.clear()
                    redeemList.addAll(list)
                    notifyDataSetChanged()
                }
                // isTourProduct is nullable, and comparing it with true treats null as false. An
                // item counts only when it is also active.
                val hasTourAvailable = list.any { it.isTourProduct == true && it.isActive }
                if (hasTourAvailable && !redeemFragment.redeemViewModel.isTourCompleted(PelviRenTourType.CONVERT_TO_CASH)) {
                    // If getTour returns null, nothing is marked and no dialog opens.
                    redeemFragment.redeemViewModel.getTour(PelviRenTourType.CONVERT_TO_CASH)?.let { tourData ->
                        redeemFragment.redeemViewModel.markTourShown(PelviRenTourType.CONVERT_TO_CASH)
                        redeemFragment.redeemViewModel.markTutorialShown(PelviRenTourType.CONVERT_TO_CASH.name)
                        val dialog = TourDialogFragment()
                        dialog.onVipClaimDialogDismiss = {}
                        dialog.arguments = Bundle().apply {
                            putParcelable("TOUR_DATA", tourData)
                            putBoolean("HIDE_BACKGROUND", true)
                            putBoolean("HIGHLIGHT_MSG_BOX", true)
                        }
                        // The loadingDialog field now refers to this tour dialog.
                        redeemFragment.loadingDialog = dialog
                        showTourDialog(dialog, redeemFragment.mBinding.container, redeemFragment.childFragmentManager)
                    }
                }
            }

            else -> {
                val redeemFragment = this.fragment
                // The same unchecked cast pattern applies here: every kind other than 0 must
                // deliver PelviRen currencies.
                val list = value as List<PelviRenCurrency>
                redeemFragment.mBinding.container.visibility = View.VISIBLE
                // Only these currencies are shown in the balance list
                val currencies = list.filter {
                    it.currencyCode == "rubies" || it.currencyCode == "crystals" || it.currencyCode == "paw_points"
                } as ArrayList<PelviRenCurrency>
                redeemFragment.mBinding.firstList.apply {
                    // A new adapter is built on every emission, and its click handling goes back
                    // to the fragment.
                    adapter = CurrencyListAdapter(currencies, CurrencyItemClickRef(redeemFragment))
                    layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP).apply {
                        justifyContent = JustifyContent.CENTER
                        alignItems = AlignItems.CENTER
                    }
                    // Old decorations are removed first, so repeated emissions do not stack extra
                    // spacing between items.
                    clearItemDecorations()
                    addItemDecoration(SpacingItemDecoration(12, 0))
                }
            }
        }
    }
}
