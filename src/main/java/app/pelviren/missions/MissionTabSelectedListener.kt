/*
 * Logs which tab was picked and moves the owning fragment's pager to it.
 */
package app.pelviren.missions

import com.google.android.material.tabs.TabLayout

class MissionTabSelectedListener(private val fragment: MissionTabsFragment): TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Position 0 logs "weekly"; any other position, or a null tab, logs "monthly". A null tab
        // also sends the pager to page 0.
        if(tab != null && tab.position == MissionTabsFragment.defaultTabIndex) {
            fragment.viewModel.logMonthlyTabClickEvent(currentTab = "weekly")
        } else {
            fragment.viewModel.logMonthlyTabClickEvent(currentTab = "monthly")
        }
        fragment.mBinding.pager.setCurrentItem(tab?.position ?: MissionTabsFragment.defaultTabIndex, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
