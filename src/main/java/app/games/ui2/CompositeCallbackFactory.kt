package app.games.ui2

import android.net.Uri
import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.InstrumentManager
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

// Shared implementation of several callback interfaces; [kind] selects the FeatureManager callback behaviour.
class CompositeCallbackFactory(private val kind: Int) :
    FeatureManager.Callback,
    ExtractorsFactory,
    Bundleable.Creator<TrackGroup>,
    TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Kind 1 goes to FacebookSdk. Every other kind, including the tab, extractor and bundle
     * instances, goes to InstrumentManager.
     */
    override fun onCompleted(value: Boolean) {
        when (kind) {
            1 -> FacebookSdk.g(value)
            else -> InstrumentManager.a(value)
        }
    }

    /**
     * This does not depend on kind, so every instance returns the same result.
     */
    override fun createExtractors(): Array<Extractor> = com.google.android.exoplayer2.extractor.b_2.b()

    override fun createExtractors(
        uri: Uri,
        headers: Map<String, List<String>>,
    ): Array<Extractor> =
        com.google.android.exoplayer2.extractor.b_2.a(this, uri, headers)

    /**
     * This does not depend on kind.
     */
    override fun fromBundle(value: Bundle): TrackGroup = TrackGroup.a(value)

    /** `TabLayoutMediator` [TabLayoutMediator.TabConfigurationStrategy] — no-op. */
    override fun onConfigureTab(
        tab: TabLayout.Tab,
        position: Int,
    ) {
    }

    /**
     * Shared instances. Kind affects only onCompleted, so the numbers 2 to 4 just label the
     * instances.
     */
    companion object {
        val INSTRUMENT_CALLBACK: CompositeCallbackFactory = CompositeCallbackFactory(0)
        val FACEBOOK_CALLBACK: CompositeCallbackFactory = CompositeCallbackFactory(1)
        val TAB_STRATEGY: CompositeCallbackFactory = CompositeCallbackFactory(2)
        val EXTRACTOR_FACTORY: CompositeCallbackFactory = CompositeCallbackFactory(3)
        val BUNDLE_CREATOR: CompositeCallbackFactory = CompositeCallbackFactory(4)
    }
}
