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
 * The library cases that R8 merged into TypedBundleableFactory together with the app's own: callbacks of the ExoPlayer
 * and Firebase SDKs, which read those libraries' private or internal members. The libraries run their own copies, so
 * these are kept here, out of the build; TypedBundleableFactory keeps the app's cases (the RxJava filter and error
 * consumer).
 */
class TypedBundleableFactoryLibraryCases(@JvmField val type: Int)
    : com.google.android.exoplayer2.Bundleable.Creator<Bundleable>,
    ExtractorsFactory,
    LibraryVersionComponent.VersionExtractor<Any> {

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
}
