package app.pelviren.currency

import com.google.android.material.tabs.TabLayout

/**
 * Opens the details of the tapped currency. A tap on the tab already selected arrives as a
 * reselection, which opens its details too.
 */
class CurrencyTabListener(private val fragment: CurrencyTabsFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        fragment.onTabSelected(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // The tab row selects its first tab again a second after each rebuild (ScreenObserver); by then the hub may
        // have put a newer CurrencyTabsFragment in this one's place, which no longer opens anything.
        if (fragment.isAdded) fragment.onTabSelected(tab)
    }
}
