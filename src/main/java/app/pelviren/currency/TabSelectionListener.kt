package app.pelviren.currency

import com.google.android.material.tabs.TabLayout

/**
 * Only the tab of the opened currency is visible in [CurrencyDetailDialog]. Selecting any other
 * (hidden) tab closes the dialog, like the other areas around the card.
 */
class TabSelectionListener(private val dialog: CurrencyDetailDialog) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null && tab.position != dialog.selectedTabPosition) {
            dialog.dismiss()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
