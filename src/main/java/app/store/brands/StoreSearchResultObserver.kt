/*
 * Reacts to LiveData changes for a StoreSearchResultFragment, and the mode fixed at construction
 * decides how the value is read. Mode 0 replaces the adapter's items with the delivered list.
 * Other modes treat the value as a trigger that flips the notified flag of the result whose stock
 * record matches notifyId, then redraws the adapter.
 */
package app.store.brands

import androidx.lifecycle.Observer
import com.app.dravano.v2.models.store.StoreDetailItem
import com.app.dravano.v2.ui.store.fragment.StoreSearchResultFragment

// Mode 0 observes the search result list, any other mode the product notify state.
class StoreSearchResultObserver(val fragment: StoreSearchResultFragment, val mode:Int) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when(mode){
            0->{
                fragment.adapter.items.clear()
                val listOfPartners: ArrayList<StoreDetailItem> = ArrayList()
                listOfPartners.addAll(t as List<StoreDetailItem>)
                fragment.adapter.setItems(listOfPartners)
            }
            else->{
                // Comparing with true turns null or any non-Boolean value into a no-op.
                if (t == true) {
                    // Toggles only while the notify control is visible and an index is selected,
                    // with -1 meaning none.
                    if (fragment.brandsViewModel.isNotifyVisibleLiveData.value == true && fragment.brandsViewModel.selectedIndex != -1 ) {

                        val posNotify: Long = fragment.brandsViewModel.notifyId
                        fragment.searchViewModel.resultItems.value?.forEach{
                            // Results without an item are skipped, and the stock record id is
                            // widened to Long to match notifyId. Each trigger flips the flag, so
                            // repeated triggers alternate it.
                            if (it.item!=null && posNotify == it.item!!.stockRecordId.toLong()) {
                                it.item!!.setIsProductNotified(!it.item!!.isProductNotified)
                            }
                        }
                        fragment.adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
