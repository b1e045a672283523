package app.dashboard3

import android.content.Context
import android.os.Bundle
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Rating
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.wav.WavExtractor
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent

/**
 * The library cases that R8 merged into AuthEventFilter together with the app's event filter:
 * ExoPlayer creators and factories and a Firebase version extractor, which reads that library's
 * private members. The libraries run their own copies, so these are kept here, out of the build;
 * AuthEventFilter keeps the app's case.
 */
internal class AuthEventFilterLibraryCases(kind: Int) : Bundleable.Creator<Bundleable>, ExtractorsFactory, LibraryVersionComponent.VersionExtractor<Context> {

    override fun createExtractors(): Array<Extractor> = arrayOf(WavExtractor())

    override fun extract(context: Context): String = FirebaseCommonRegistrar.d(context)

    override fun fromBundle(bundle: Bundle): Bundleable = Rating.CREATOR.fromBundle(bundle)
}
