/*
 * Observes LiveData for a StoreProductsFragment, with an action code choosing how the value is
 * read. Code 0 treats the value as a notify flag: it flips the notified state of listed items
 * whose stock record id matches notifyId, then redraws the list. Any other code treats the value
 * as a Basket. It redraws the list when the notify option is visible, shows a savings banner once
 * per discounted basket id, and posts a show or hide discount state with the divider set to match.
 */
package app.store.ui

import android.view.View
import androidx.lifecycle.Observer
import app.checkout.state.DiscountState
import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.v2.models.order.Basket
import com.app.dravano.v2.ui.commonProduct.CommonProductItemFragment

class StoreObserver(private val fragment: StoreProductsFragment, private val action: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (action) {
            0 -> {
                with(fragment) {
                    val isNotify = value as? Boolean
                    if (isNotify == true) {
                        val productVisibility = productViewModel.isNotifyVisibleLiveData.value
                        // Nothing is toggled when the notify option is hidden or selectedIndex is
                        // -1.
                        if (productVisibility == true && productViewModel.selectedIndex != -1) {
                            val id = productViewModel.notifyId
                            storeViewModel.items.value?.forEach {
                                val item = it.item
                                // stockRecordId is widened to Long for the comparison, and every
                                // matching item is toggled, not only the first one.
                                if (item != null && id == item.stockRecordId.toLong()) {
                                    item.setIsProductNotified(!item.isProductNotified())
                                }
                            }
                            storeProductAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }

            else -> {
                with(fragment) {
                    // A null or non-Basket value ends the callback without any UI change.
                    val basket = value as? Basket ?: return
                    val isPrescription = basket.isPrescriptionOrder()
                    if (productViewModel.isNotifyVisibleLiveData.value == true)
                        storeProductAdapter.notifyDataSetChanged()
                    if (basket.price.totalDiscount > 0) {
                        // The saved basket id stops the banner from repeating for the same basket.
                        // For example, two discounted updates of basket 7 show the banner once,
                        // while a later basket 8 shows it again and replaces the saved id.
                        if (basket.id != PreferenceUtils.getDiscountedBasketId()) {
                            PreferenceUtils.saveDiscountedBasketId(basket.id)
                            // If the last child of the activity's first fragment is a
                            // CommonProductItemFragment, the banner waits until it closes. This
                            // replaces any earlier onDismissCallback.
                            val lastVisibleFragment = activity?.supportFragmentManager?.fragments?.firstOrNull()
                                ?.childFragmentManager?.fragments?.lastOrNull()
                            when (lastVisibleFragment) {
                                is CommonProductItemFragment -> {
                                    lastVisibleFragment.onDismissCallback = {
                                        showSavingsBanner(basket)
                                    }
                                }

                                else -> {
                                    showSavingsBanner(basket)
                                }
                            }
                        }
                        // This runs on every discounted update, even when the banner was skipped.
                        isSyncing = true
                        mBinding.divider.visibility = View.VISIBLE
                        val state = DiscountState.ShowDiscount(basket.price.totalDiscount)
                        storeViewModel.postState(state)
                    } else {
                        isSyncing = false
                        mBinding.divider.visibility = View.GONE
                        storeViewModel.postState(DiscountState.HideDiscount)
                    }
                }
            }
        }
    }

}
