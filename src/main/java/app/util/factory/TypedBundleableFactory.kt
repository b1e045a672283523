package app.util.factory

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.ts.PsExtractor
import com.google.android.exoplayer2.text.CueGroup
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent

/**
 * One object serves several callback interfaces; only fromBundle reads type, every other method
 * ignores it.
 */
class TypedBundleableFactory(@JvmField val type: Int)
    : pj.c_2<Any>,
    pj.e_2<Any>,
    com.google.android.exoplayer2.Bundleable.Creator<Bundleable>,
    ExtractorsFactory,
    LibraryVersionComponent.VersionExtractor<Any> {
    /**
     * Throws ClassCastException unless the error is a Throwable.
     */
    override fun accept(error: Any?) {
        kl.a_2.a.c(error as Throwable)
    }

    /**
     * True only for text parsing to an integer 10 to 14 inclusive: "12" passes; "9", "15" and
     * "abc" fail.
     */
    override fun b(action: Any): Boolean {
        val minInclusive = 10
        val maxInclusive = 14
        return (action as String).toIntOrNull() in minInclusive..maxInclusive
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        // Type 2 builds Player.Commands; every other type, including 0, builds a CueGroup.
        return when (type) {
            2 -> com.google.android.exoplayer2.Player.Commands.a(bundle)
            else -> CueGroup.a(bundle, )
        }
    }

    override fun extract(context: Any): String {
        return FirebaseCommonRegistrar.b(context as Context)
    }

    override fun createExtractors(): Array<Extractor> {

        return PsExtractor.a()

    }

    override fun createExtractors(
        uri: Uri,
        responseHeaders: MutableMap<String, MutableList<String>>
    ): Array<Extractor> {

        return com.google.android.exoplayer2.extractor.b_2.a(this, uri, responseHeaders)

    }

    /**
     * Shared instances, one per type from 0 to 5.
     */
    companion object {
        @JvmField val FACTORY_0 = TypedBundleableFactory(0)
        @JvmField val FACTORY_1 = TypedBundleableFactory(1)
        @JvmField val FACTORY_2 = TypedBundleableFactory(2)
        @JvmField val FACTORY_3 = TypedBundleableFactory(3)
        @JvmField val FACTORY_4 = TypedBundleableFactory(4)
        @JvmField val FACTORY_5 = TypedBundleableFactory(5)
    }
}
