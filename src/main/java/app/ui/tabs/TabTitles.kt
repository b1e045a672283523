package app.ui.tabs

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Names each tab after its page: the tab at position i gets titles[i]; a position without a title
 * keeps an empty tab.
 */
class TabTitles(private vararg val titles: CharSequence) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = titles.getOrNull(position)
    }
}
