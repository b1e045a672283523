/*
 * Reacts to category tab changes on the store page. It recolours tab text for the selection state.
 * When a tab is selected, it also logs the tab, records its position, pages the category pager to
 * it and tracks the click.
 */
package app.store.ui

import logging.AppLogger
import com.app.dravano.v2.ui.store.StorePageFragment
import com.google.android.material.tabs.TabLayout

class CategoryTabSelectedListener(private val fragment: StorePageFragment) :
    TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        StorePageFragment.applyTabTextColor(fragment, tab, false)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        StorePageFragment.applyTabTextColor(fragment, tab, true)
        tab?.run {
            // Indexes the adapter data by tab position, so tabs and adapter entries must stay in
            // the same order; a position past the end of the list throws.
            AppLogger.log("onTabSelected: " + position + " : " + fragment.categoriesAdapter.data[tab.position].name)
            fragment.partnerState.lastCategoryId = tab.position
            fragment.mBinding.categoryPager.setCurrentItem(tab.position, true)
            fragment.partnerState.trackCategoryClick(fragment.categoriesAdapter.data[tab.position])
        }
    }
}
