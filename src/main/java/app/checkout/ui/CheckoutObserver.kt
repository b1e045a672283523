/*
 * Routes LiveData values to checkout screen updates, with the constructor's type picking the
 * branch for every value. Type 0 fills the rider tip view from a tip response, type 1 opens a web
 * view for a verification redirect, type 2 re-shows slide-to-order on a true reset, and any other
 * type applies a CNIC from an edit profile result.
 */
package app.checkout.ui

import android.view.View
import android.webkit.URLUtil
import androidx.lifecycle.Observer
import app.cardinput.AddCardWebViewFragmentArgs
import app.cart.ui.CnicState
import app.cart.ui.InfoClickListener
import app.checkout.state.RiderTip
import app.checkout.tip.TipSelectionHandler
import app.delivery2.RiderTipResponse
import app.viewmodel2.SingleEvent
import com.app.dravano.communication.models.CheckoutVerification
import com.app.dravano.profile.data.model.EditProfileData
import com.app.dravano.v2.ui.fragments.AddCardWebViewFragment

/**
 * Observer for various checkout events.
 */
internal class CheckoutObserver(
    private val fragment: CheckoutScreenFragment,
    private val type: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> { // Rider tips response
                // A null response leaves the tip view as it was.
                val response = value as RiderTipResponse? ?: return
                fragment.binding.riderTipView.apply {
                    title = response.title
                    minimumTipAmount = response.minTipValue
                    maximumTipAmount = response.maxTipValue
                    
                    // Copies the server tips so a custom entry can be appended; e.g. two tips with
                    // showCustomTip true give three adapter rows.
                    val tips = response.riderTip?.toMutableList() ?: mutableListOf()
                    if (response.showCustomTip) {
                        tips.add(RiderTip(isCustom = true))
                    }

                    val saveForNext = LocalTipSaveFunction(fragment.viewModel)
                    val tipSelected = TipSelectionFunction(fragment.viewModel)
                    val riderTipDialog = RiderTipDialogFunction(fragment)
                    val tipInfoDialog = RiderTipInfoRef(fragment)

                    // The view is hidden only when there are no server tips and no custom entry.
                    visibility = if (tips.isEmpty()) View.GONE else View.VISIBLE
                    onTipSelected = tipSelected
                    onTipAmountChanged = riderTipDialog
                    tipChangeListener = saveForNext
                    binding.checkBox.setOnCheckedChangeListener(CheckedChangeListener(this))
                    binding.infoButton.setOnClickListener(InfoClickListener(tipInfoDialog, 1))
                    tipAdapter.tips = tips
                    tipAdapter.onTipSelection = TipSelectionHandler(this)
                    tipAdapter.notifyDataSetChanged()
                    binding.recyclerView.adapter = tipAdapter
                    // selectTip runs last, after the new list is attached, so the view's current
                    // selectedTip is marked among the new rows.
                    tipAdapter.selectTip(selectedTip)
                }
            }
            
            1 -> { // Checkout verification
                val event = value as SingleEvent<CheckoutVerification>? ?: return
                // Only content that getContentIfNotHandled returns is acted on; null ends the
                // branch.
                val data = event.getContentIfNotHandled() ?: return
                
                // A redirect URL that URLUtil.isValidUrl rejects becomes null, and then no web
                // view is shown.
                val url = if (URLUtil.isValidUrl(data.redirectUrl)) data.redirectUrl else null
                url?.let {
                    val bundle = AddCardWebViewFragmentArgs(it).toBundle()
                    val webFragment = AddCardWebViewFragment().apply {
                        arguments = bundle
                        // The web view's result goes to Verify3dsHandler with the checkout view
                        // model.
                        onResultCallback = Verify3dsHandler(fragment.viewModel)
                    }
                    webFragment.show(fragment.childFragmentManager, "")
                }
            }
            
            2 -> { // Reset
                // false leaves the screen unchanged.
                val reset = value as Boolean
                if (reset) {
                    CheckoutScreenFragment.setSlideToOrderVisible(fragment)
                }
            }
            
            else -> { // Edit profile result
                val responseList = value as ArrayList<EditProfileData?>? ?: return
                // Only the first entry's CNIC is used; a null entry or null CNIC ends the branch
                // without posting state.
                val cnic = responseList.first()?.cnic ?: return
                fragment.viewModel.postCnicViewState(CnicState.CnicApplied(cnic))
            }
        }
    }
}
