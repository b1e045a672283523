/*
 * Groups three separate callbacks in one class: an event filter that accepts only the string "11",
 * a tab configuration strategy that leaves tabs unchanged, and a Bundleable creator that delegates
 * to ThumbRating's creator.
 */
package app.dashboard3

import android.os.Bundle
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.ThumbRating
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import functions.EventFilter

internal class DashboardTabConfigurator(kind: Int) : EventFilter, TabLayoutMediator.TabConfigurationStrategy, Bundleable.Creator<Bundleable> {

    companion object {
        val primary = DashboardTabConfigurator(0)
        val secondary = DashboardTabConfigurator(1)
        val tertiary = DashboardTabConfigurator(2)
    }

    /**
     * A value that is not a String fails the cast with ClassCastException.
     */
    override fun accepts(value: Any?): Boolean = (value as String) == "11"

    override fun onConfigureTab(tab: TabLayout.Tab, index: Int) {
        // Tabs need no extra configuration
    }

    override fun fromBundle(bundle: Bundle): Bundleable = ThumbRating.CREATOR.fromBundle(bundle)
}
