package app.bitmap

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.functions.Predicate

/**
 * Two shared stateless callbacks under one name, used both as `EventStateMapper` and as
 * `EventStateMapper.INSTANCE`:
 * - as a tab configuration strategy it leaves the tabs as they are (page indicator dots, no text);
 * - as a filter of RxBus events it lets through only the tour-pointer refresh event.
 */
class EventStateMapper private constructor() {

    companion object : TabLayoutMediator.TabConfigurationStrategy, Predicate<String> {

        @JvmField
        val INSTANCE = this

        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        }

        override fun test(event: String): Boolean = event == "REFRESH_TOUR_POINTER"
    }
}
