/*
 * Gives each of six shared instances one integer type and lets each instance act as several
 * library callbacks at once. Only fromBundle reads type, to choose which class decodes the bundle.
 * The other methods behave the same for every instance.
 */
package app.util.factory

import android.location.Location
import android.net.Uri
import android.os.Bundle
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.internal.FeatureManager
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor
import com.google.android.exoplayer2.video.VideoSize

class TypedExtractorFactory(
    @JvmField val type: Int
) : pj.d_2<Any, Any>,
    FeatureManager.Callback,
    com.google.android.exoplayer2.Bundleable.Creator<Bundleable>,
    ExtractorsFactory {
    override fun onCompleted(enabled: Boolean) {
        `AppEventsManager$start$1`.b(enabled)
    }

    /**
     * Returns its argument unchanged, cast to Location; any other type throws ClassCastException.
     */
    override fun apply(location: Any): Any {
        return location as Location
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        // For example, FACTORY_2 decodes through PlaybackParameters and FACTORY_4 through Cue.
        // FACTORY_0, FACTORY_1, FACTORY_3 and FACTORY_5 all fall to VideoSize.
        return when (type) {
            2 -> PlaybackParameters.a(bundle)
            4 -> com.google.android.exoplayer2.text.Cue.a(bundle)
            else -> VideoSize.a(bundle)
        }
    }

    override fun createExtractors(): Array<Extractor> {

        return AdtsExtractor.a()

    }

    override fun createExtractors(
        uri: Uri,
        responseHeaders: MutableMap<String, MutableList<String>>
    ): Array<Extractor> {

        // Passes this factory itself along with the URI and response headers.
        return com.google.android.exoplayer2.extractor.b_2.a(this, uri, responseHeaders)

    }

    companion object {
        @JvmField val FACTORY_0 = TypedExtractorFactory(0)
        @JvmField val FACTORY_1 = TypedExtractorFactory(1)
        @JvmField val FACTORY_2 = TypedExtractorFactory(2)
        @JvmField val FACTORY_3 = TypedExtractorFactory(3)
        @JvmField val FACTORY_4 = TypedExtractorFactory(4)
        @JvmField val FACTORY_5 = TypedExtractorFactory(5)
    }
}
