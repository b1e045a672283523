package app.games.ui2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Shared no-op tab configuration strategy. R8 had merged Facebook SDK, instrumentation and ExoPlayer
 * extractor/bundle callbacks into this class; those belong to their libraries and are not
 * reproduced here.
 */
class CompositeCallbackFactory(private val kind: Int) : TabLayoutMediator.TabConfigurationStrategy {

    /** Tabs are left as they are. */
    override fun onConfigureTab(
        tab: TabLayout.Tab,
        position: Int,
    ) {
    }

    companion object {
        val TAB_STRATEGY: CompositeCallbackFactory = CompositeCallbackFactory(2)
    }
}
