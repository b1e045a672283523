/*
 * Posts the tapped recent-search string as the SearchViewModel title; the cast throws if the
 * fragment's lazy view model is another type.
 */
package com.app.dravano.v2.ui.store.fragment

import android.view.View
import listeners.ItemClickHandler
import app.store.ui.SearchViewModel

class RecentSearchItemListener(
    private val fragment: StoreRecentSearchFragment
) : ItemClickHandler<String> {
    override fun onItemClick(view: View, item: String, position: Int) {
        (fragment.viewModelLazy.value as SearchViewModel).title.postValue(item)
    }

}
