package app.pelviren.missions

import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.InstrumentManager
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.amr.AmrExtractor
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.util.ListenerSet

/**
 * The library cases that R8 merged into CallbackDispatcher together with the app's own: callbacks of the
 * Facebook SDK and ExoPlayer, which read those libraries' private or internal members. The libraries run their
 * own copies, so these are kept here, out of the build; CallbackDispatcher keeps the app's tab strategy.
 * Only onCompleted depends on id; the other methods behave the same for every instance.
 */
class CallbackDispatcherLibraryCases(private val id: Int) :
	FeatureManager.Callback,
	ListenerSet.Event<Player.Listener>,
	ExtractorsFactory,
	Bundleable.Creator<TrackGroupArray> {

	override fun onCompleted(success: Boolean) {
		// Only id 1 goes to FacebookSdk; every other id goes to InstrumentManager.
		when(id) {
			1 -> FacebookSdk.b(success)
			else -> InstrumentManager.c(success)
		}
	}

	override fun invoke(listener: Player.Listener) = listener.onSeekProcessed()

	override fun createExtractors(): Array<Extractor> = AmrExtractor.FACTORY.createExtractors()

	override fun fromBundle(bundle: Bundle): TrackGroupArray = TrackGroupArray.CREATOR.fromBundle(bundle)
}
