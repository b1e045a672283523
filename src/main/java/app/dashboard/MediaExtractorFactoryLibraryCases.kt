package app.dashboard

import android.net.Uri
import android.os.Bundle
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
 * The library cases that R8 merged into MediaExtractorFactory together with the app's event
 * filter: callbacks of the Facebook SDK and ExoPlayer, one of which calls a private lambda of the
 * Facebook SDK. Each one forwards to a library factory or helper without changing the arguments.
 * The libraries run their own copies, so these are kept here, out of the build;
 * MediaExtractorFactory keeps the app's case.
 */
class MediaExtractorFactoryLibraryCases(i: Int) : FeatureManager.Callback, Bundleable.Creator<Bundleable>,
    ExtractorsFactory, HlsExtractorFactory {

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
}
