package app.pelviren.missions

import android.os.Bundle
import app.navigation.LeaderboardNavigation
import com.app.dravano.R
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
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Implements several single-method callbacks. Only onCompleted depends on id; the other methods
 * behave the same for every instance.
 */
class CallbackDispatcher(private val id: Int) :
	TabLayoutMediator.TabConfigurationStrategy,
	FeatureManager.Callback,
	ListenerSet.Event<Player.Listener>,
	ExtractorsFactory,
	Bundleable.Creator<TrackGroupArray> {

	override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
		// The default tab gets the premium icon. Every other position gets the monthly icon.
		when (position) {
			MissionTabsFragment.defaultTabIndex -> LeaderboardNavigation.setTabIcon(tab.view, R.drawable.premium_missions_icon_selected)
			else -> LeaderboardNavigation.setTabIcon(tab.view, R.drawable.monthly_missions_icon_selected)
		}
	}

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

	/**
	 * Shared instances with ids 0 to 5. MissionTabsFragment passes FIRST_INSTANCE as its tab
	 * strategy.
	 */
	companion object {
		val FIRST_INSTANCE = CallbackDispatcher(0)
		val SECOND_INSTANCE = CallbackDispatcher(1)
		val THIRD_INSTANCE = CallbackDispatcher(2)
		val FOURTH_INSTANCE = CallbackDispatcher(3)
		val FIFTH_INSTANCE = CallbackDispatcher(4)
		val SIXTH_INSTANCE = CallbackDispatcher(5)
	}
}
