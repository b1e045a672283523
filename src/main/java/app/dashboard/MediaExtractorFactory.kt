package app.dashboard

import android.net.Uri
import android.os.Bundle
import app.filters.EventFilter
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.internal.FeatureManager
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor
import com.google.android.exoplayer2.util.TimestampAdjuster

/**
 * Implements several library callback interfaces. Each one forwards to a library factory or helper
 * without changing the arguments.
 */
class MediaExtractorFactory(i: Int) : EventFilter, FeatureManager.Callback, Bundleable.Creator<Bundleable>,
    ExtractorsFactory, HlsExtractorFactory {

    /**
     * As a filter this accepts only empty lists. A value that is not a List throws
     * ClassCastException.
     */
    override fun test(value: Any): Boolean {
        return (value as List<*>).isEmpty()
    }

    /**
     * The enabled flag is forwarded unchanged.
     */
    override fun onCompleted(enabled: Boolean) {
        `AppEventsManager$start$1`.c(enabled)
    }

    /**
     * The bundle goes straight to the LiveConfiguration helper, so the bundle format is decided
     * there.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        return MediaItem.LiveConfiguration.CREATOR.fromBundle(bundle)
    }

    override fun createExtractor(
        uri: Uri,
        format: Format,
        muxedCaptionFormats: List<Format>?,
        timestampAdjuster: TimestampAdjuster,
        responseHeaders: Map<String, List<String>>,
        inputProvider: ExtractorInput,
        playerId: PlayerId
    ): HlsMediaChunkExtractor {
        // All seven arguments pass through in the same order. This class adds no HLS-specific
        // logic.
        return MediaParserHlsMediaChunkExtractor.FACTORY.createExtractor(
            uri,
            format,
            muxedCaptionFormats,
            timestampAdjuster,
            responseHeaders,
            inputProvider,
            playerId
        )
    }

    override fun createExtractors(): Array<Extractor> {
        // The extractor array comes from the Mp4Extractor helper, unfiltered.
        return arrayOf(Mp4Extractor())
    }

    companion object {
        val FIRST = MediaExtractorFactory(0)
        val SECOND = MediaExtractorFactory(1)
        val THIRD = MediaExtractorFactory(2)
        val FOURTH = MediaExtractorFactory(3)
        val FIFTH = MediaExtractorFactory(4)
    }
}
