package app.loyalty.rewards

import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.internal.FeatureManager
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.MediaItem
import com.google.android.material.tabs.TabLayoutMediator
import events.EventFilter

/**
 * Stateless callbacks held as single shared instances.
 */
object CompositeCallbacks {

    // Tabs are left as they are
    val TAB_STRATEGY: TabLayoutMediator.TabConfigurationStrategy =
        TabLayoutMediator.TabConfigurationStrategy { _, _ -> }

    val FEATURE_CALLBACK: FeatureManager.Callback = FeatureManager.Callback { enabled ->
        `AppEventsManager$start$1`.f(enabled)
    }

    val BUNDLE_CREATOR: Bundleable.Creator<MediaItem.RequestMetadata> =
        Bundleable.Creator { bundle -> MediaItem.RequestMetadata.a(bundle) }

    /**
     * Only strings that parse as whole integers from 10 to 14 inclusive pass. "12" passes, while
     * "15", "1.2" and "abc" fail.
     */
    val COMPLETION_CALLBACK: EventFilter<String> = EventFilter { action ->
        val range = 10..14
        action.toIntOrNull()?.let { it in range } ?: false
    }
}
