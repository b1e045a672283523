/*
 * Shows the floating product view only while the category pager is on the tab index stored in the
 * view, rechecking on each tab selection.
 */
package app.store.ui

import android.view.View
import com.app.dravano.v2.ui.store.StorePageFragment
import com.google.android.material.tabs.TabLayout

class FloatingViewTabListener(private val fragment: StorePageFragment) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        fragment.mBinding.floatingView.visibility =
            if (fragment.mBinding.floatingView.tabIndex != fragment.mBinding.categoryPager.currentItem) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
