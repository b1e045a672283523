package app.pelviren.tour

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Tab strategy of the product image pager's indicator: each tab stays a plain dot, so no tab is
 * given a text or icon.
 */
class ImageTabStrategy private constructor() : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    }

    companion object {
        @JvmField
        val INSTANCE = ImageTabStrategy()
    }
}
