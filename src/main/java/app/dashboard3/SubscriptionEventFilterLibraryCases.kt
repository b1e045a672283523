package app.dashboard3

import android.content.Context
import android.os.Bundle
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.ts.TsExtractor
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent

/**
 * The library cases that R8 merged into SubscriptionEventFilter together with the app's event filter and list mapper:
 * ExoPlayer creators and factories and a Firebase version extractor, which reads that library's
 * private members. The libraries run their own copies, so these are kept here, out of the build;
 * SubscriptionEventFilter keeps the app's case.
 */
internal class SubscriptionEventFilterLibraryCases(kind: Int) : Bundleable.Creator<Bundleable>, ExtractorsFactory, LibraryVersionComponent.VersionExtractor<Context> {

    override fun createExtractors(): Array<Extractor> = arrayOf(TsExtractor())

    override fun extract(context: Context): String = FirebaseCommonRegistrar.c(context)

    override fun fromBundle(bundle: Bundle): Bundleable = Player.PositionInfo.CREATOR.fromBundle(bundle)
}
