/*
 * Serves three unrelated interfaces. As a tab strategy, it makes each tab view non-clickable. As a
 * Bundleable creator, it rebuilds a MediaItem clipping configuration from a bundle. As an
 * extractors factory, it returns a new array holding one fragmented MP4 extractor on every call.
 */
package app.dashboard

import android.os.Bundle
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class NonClickableTabStrategy(i: Int) :
    TabLayoutMediator.TabConfigurationStrategy, Bundleable.Creator<Bundleable>, ExtractorsFactory {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The tab can still be selected by other means; only touch clicks on its view are turned
        // off.
        tab.view.isClickable = false
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        return MediaItem.ClippingConfiguration.CREATOR.fromBundle(bundle)
    }

    override fun createExtractors(): Array<Extractor> {
        return arrayOf(FragmentedMp4Extractor())
    }

    companion object {
        val FIRST = NonClickableTabStrategy(0)
        val SECOND = NonClickableTabStrategy(1)
        val THIRD = NonClickableTabStrategy(2)
    }
}
