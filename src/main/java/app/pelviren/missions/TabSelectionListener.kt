/*
 * Reacts to a tab switch on MissionTreatsFragment: it rebinds the saved treats, publishes the new
 * tab position through progressLiveData and sends a "Mission_Listing_Viewed" event whose "Source"
 * is the tab text. A null tab does nothing; unselect and reselect are ignored.
 */
package app.pelviren.missions

import app.observers.BundleFactory
import app.analytics.EventsManager
import com.google.android.material.tabs.TabLayout

class TabSelectionListener (private val fragment: MissionTreatsFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            fragment.bindSavedTreats()
            fragment.viewModel.progressLiveData.value = it.position
            // Throws if EventsManager is not initialised; a null tab text is sent as the string
            // "null".
            val eventsManager = EventsManager.instance
                ?: throw IllegalStateException("EventsManager must be initialized on app start")
            eventsManager
                .sendEvent(
                    "Mission_Listing_Viewed",
                    BundleFactory.createBundle(
                        key = "Source",
                        data = "${tab.text}"
                    )
                )
        }
    }
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
