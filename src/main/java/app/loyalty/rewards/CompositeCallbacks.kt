package app.loyalty.rewards

import com.google.android.material.tabs.TabLayoutMediator
import events.EventFilter

/**
 * Stateless callbacks held as single shared instances. (The library-internal Facebook feature and
 * ExoPlayer bundle callbacks R8 had merged in here are left to their libraries.)
 */
object CompositeCallbacks {

    // Tabs are left as they are
    val TAB_STRATEGY: TabLayoutMediator.TabConfigurationStrategy =
        TabLayoutMediator.TabConfigurationStrategy { _, _ -> }

    /**
     * Only strings that parse as whole integers from 10 to 14 inclusive pass. "12" passes, while
     * "15", "1.2" and "abc" fail.
     */
    val COMPLETION_CALLBACK: EventFilter<String> = EventFilter { action ->
        val range = 10..14
        action.toIntOrNull()?.let { it in range } ?: false
    }
}
