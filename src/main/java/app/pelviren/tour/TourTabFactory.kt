/*
 * Bundles several unrelated factory and callback roles in one object. It is a tab-configuration
 * strategy that leaves tabs unchanged, an RxJava predicate that passes only the event string
 * REFRESH_TOUR_POINTER, and a set of media factories that delegate to ExoPlayer's Matroska
 * extractors, its bundled chunk extractor factory and Format's bundle creator. The constructor's
 * kind is neither stored nor read, so the five shared instances in the companion behave alike.
 */
package app.pelviren.tour

import android.net.Uri
import android.os.Bundle
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor
import com.google.android.exoplayer2.source.chunk.ChunkExtractor
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.functions.Predicate

class TourTabFactory(
    kind: Int):TabLayoutMediator.TabConfigurationStrategy,  Predicate<Any>, Bundleable.Creator<Bundleable>, ExtractorsFactory, ChunkExtractor.Factory {
  override fun createExtractors(): Array<Extractor> = MatroskaExtractor.FACTORY.createExtractors()
  override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    // Tabs keep their default configuration
  }

  /**
   * Any non-String event throws ClassCastException instead of being filtered out.
   */
  override fun test(event: Any): Boolean = (event as String) == "REFRESH_TOUR_POINTER"

  /**
   * Falls back to the interface default, which for ExtractorsFactory delegates to the no-argument
   * createExtractors above.
   */
  override fun createExtractors(uri: Uri, responseHeaders: MutableMap<String, MutableList<String>>): Array<Extractor> =
    super<ExtractorsFactory>.createExtractors(uri, responseHeaders)

  override fun createProgressiveMediaExtractor(
      primaryTrackType: Int,
      representationFormat: Format,
      enableEventMessageTrack: Boolean,
      closedCaptionFormats: List<Format>,
      playerEmsgTrackOutput: TrackOutput?,
      playerId: PlayerId
  ): ChunkExtractor? = BundledChunkExtractor.FACTORY.createProgressiveMediaExtractor(
      primaryTrackType,
      representationFormat,
      enableEventMessageTrack,
      closedCaptionFormats,
      playerEmsgTrackOutput,
      playerId
  )

  /**
   * Whatever the bundle holds, it is read as a Format.
   */
  override fun fromBundle(bundle: Bundle): Bundleable = Format.CREATOR.fromBundle(bundle)

  companion object {
    @JvmField
    val FACTORY_ZERO = TourTabFactory(0)
    @JvmField
    val FACTORY_ONE = TourTabFactory(1)
    @JvmField
    val FACTORY_TWO = TourTabFactory(2)
    @JvmField
    val FACTORY_THREE = TourTabFactory(3)
    @JvmField
    val FACTORY_FOUR = TourTabFactory(4)
  }

}
