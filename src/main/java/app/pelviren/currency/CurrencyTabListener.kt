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
        // Only a finger on the tab opens it: the tab row also reselects its first tab a second after each rebuild
        // (ScreenObserver), with no tap.
        if (tab?.view?.isPressed == true) fragment.onTabSelected(tab)
    }
}
