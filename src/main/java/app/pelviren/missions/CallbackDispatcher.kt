package app.pelviren.missions

import app.navigation.LeaderboardNavigation
import com.app.dravano.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The app's tab strategy; it behaves the same for every instance. The library callbacks R8 merged into
 * this class (Facebook SDK, ExoPlayer) stand in CallbackDispatcherLibraryCases.kt beside it, out of the build.
 */
class CallbackDispatcher(private val id: Int) :
	TabLayoutMediator.TabConfigurationStrategy {

	override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
		// The default tab gets the premium icon. Every other position gets the monthly icon.
		when (position) {
			MissionTabsFragment.defaultTabIndex -> LeaderboardNavigation.setTabIcon(tab.view, R.drawable.premium_missions_icon_selected)
			else -> LeaderboardNavigation.setTabIcon(tab.view, R.drawable.monthly_missions_icon_selected)
		}
	}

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
