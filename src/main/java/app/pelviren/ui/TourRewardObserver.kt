/*
 * Applies the exchange center's LiveData results to ExchangeCenterFragment, branching on type: 0
 * handles the gem list and any other value handles a claim response. The gem branch refreshes the
 * fragment's adapter and opens the exchange tour overlay at most once, storing it in the
 * fragment's tourDialog. The claim branch opens a congratulation dialog and ends the loading
 * state.
 */
package app.pelviren.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import app.bottomsheet.options.ActionDialogFragment
import app.pelviren.adapter.GemsAdapter
import com.app.dravano.pelviren.data.model.common.GemsMappedItem
import app.pelviren.tour5.TourDialogFragment
import app.dialog.DialogPresenter
import app.ui.SheetContract
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import com.app.dravano.v2.models.ClaimRewardResponse

class TourRewardObserver(private val fragment: ExchangeCenterFragment, private val type: Int) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val it = fragment
                val gems = value as ArrayList<GemsMappedItem>
                val adpt: GemsAdapter = it.adapter
                // Replaces the list in place and redraws every row, since any part of it may have
                // changed.
                adpt.gemsList.clear()
                adpt.gemsList.addAll(gems)
                it.adapter.notifyDataSetChanged()
                // The tour opens only if no dialog is stored and the view model has not recorded
                // it as shown. If getTour returns null nothing is marked, so a later emission
                // tries again.
                if (it.tourDialog == null && !it.exchangeViewModel.isTourShown(PelviRenTourType.EXCHANGE_CENTER)) {
                    val data =
                        it.exchangeViewModel.getTour(PelviRenTourType.EXCHANGE_CENTER)
                    data?.run {
                        // Marked shown before the overlay opens, so later emissions do not open it
                        // again.
                        it.exchangeViewModel.markTourShown(PelviRenTourType.EXCHANGE_CENTER)
                        it.exchangeViewModel.markTutorialShown(PelviRenTourType.EXCHANGE_CENTER.name)
                        val newTourDialog =
                            TourDialogFragment()
                        newTourDialog.callback = {}
                        val arguments = Bundle()
                        arguments.putParcelable("TOUR_DATA", data)
                        arguments.putBoolean("HIDE_BACKGROUND", true)
                        arguments.putBoolean("HIGHLIGHT_MSG_BOX", true)
                        newTourDialog.arguments = arguments
                        // Stored so onGemClaimed can dismiss it and so later emissions take the
                        // else branch.
                        it.tourDialog = newTourDialog
                        DialogPresenter.showOverlay(
                            newTourDialog,
                            it.binding.rootLayout,
                            it.childFragmentManager
                        )
                    }
                } else {
                    // Once a dialog is stored, each later gem list emission dismisses it if it is
                    // visible.
                    val nonLocalReturn = it.tourDialog
                    if (nonLocalReturn != null && nonLocalReturn.isVisible) {
                        it.tourDialog?.dismiss()
                    }
                }
            }
            else -> {
                val it = fragment
                it.run {
                    it.run {
                        val claimRewardResponse = value as ClaimRewardResponse?
                        claimRewardResponse?.run {
                            // Title and message fall back to empty strings when null; a null
                            // response opens no dialog.
                            ActionDialogFragment().apply {
                                arguments = Bundle().apply {
                                    (this@run.title ?: "").apply {
                                        putString("ARG_TITLE", this)
                                    }
                                    putString(
                                        "ARG_DESCRIPTION",
                                        this@run.message ?: ""
                                    )
                                    it.getString(R.string.claim_now).apply {
                                        this?.let {
                                            putString("ARG_BUTTON_TITLE", it)
                                        }
                                    }
                                    (R.drawable.congraluation).apply {
                                        this?.let {
                                            putInt("ARG_CONGRATULATION", it)
                                        }
                                    }
                                    (R.drawable.shape_bg).apply {
                                        this?.let {
                                            putInt("ARG_BACKGROUND", it)
                                        }
                                    }
                                }
                            }.apply {
                                SheetContract.Helpers.showForContext(
                                    this,
                                    it.childFragmentManager,
                                    it.requireContext()
                                )
                            }
                        }
                    }
                    // Runs for every claim emission, null or not, so the loading state always
                    // ends.
                    it.rewardViewModel.currenciesRepository.setLoading(false)
                }
            }
        }
    }
}
