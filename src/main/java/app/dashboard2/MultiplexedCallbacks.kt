package app.dashboard2

import android.net.Uri
import android.os.Bundle
import com.facebook.appevents.aam.MetadataIndexer
import com.facebook.internal.FeatureManager
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.ogg.OggExtractor
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import io.reactivex.functions.Predicate

/**
 * One class implements five separate callback interfaces. Each method below delegates and adds no
 * logic of its own.
 */
class MultiplexedCallbacks(variant: Int) : Predicate<Any?>, FeatureManager.Callback, Bundleable.Creator<Bundleable>, ExtractorsFactory, CacheKeyFactory {

    /**
     * Five instances are created once at class load and shared through these fields.
     */
    companion object {
        @JvmField
        val VARIANT_ZERO = MultiplexedCallbacks(0)
        @JvmField
        val VARIANT_ONE = MultiplexedCallbacks(1)
        @JvmField
        val VARIANT_TWO = MultiplexedCallbacks(2)
        @JvmField
        val VARIANT_THREE = MultiplexedCallbacks(3)
        @JvmField
        val VARIANT_FOUR = MultiplexedCallbacks(4)
    }

    /**
     * Only the exact string PARTNER_FAVORITE_CHANGED gives true and any other string gives false.
     * A null or non-string event throws at the cast.
     */
    override fun test(event: Any?): Boolean {
            return when (event as String) {
                "PARTNER_FAVORITE_CHANGED" -> true
                else -> false
            }

    }

    override fun buildCacheKey(dataSpec: DataSpec): String {
            return CacheKeyFactory.DEFAULT.buildCacheKey(dataSpec)
    }

    override fun createExtractors(): Array<Extractor> {
            return arrayOf(OggExtractor())
    }

    /**
     * This overload takes the uri and response headers and passes this instance along with them.
     */
    override fun createExtractors(uri: Uri, responseHeaders: MutableMap<String, MutableList<String>>): Array<Extractor> {
            return createExtractors()
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
            return MediaMetadata.CREATOR.fromBundle(bundle)
    }


    override fun onCompleted(enabled: Boolean) {
            if (enabled) MetadataIndexer.enable()
    }

}
