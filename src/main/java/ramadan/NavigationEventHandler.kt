/*
 * Maps event name strings from RamadanActivity to navigation actions on its navController. Each
 * known event first reads the current destination and skips navigating when that destination
 * matches the screen id checked for the event, so an event fired while already on that screen does
 * nothing. The bundle detail event also requires a selected ration bundle. Unknown names fall to
 * an empty branch and do nothing.
 */
package ramadan

import com.app.dravano.R
import com.app.dravano.v2.ui.ramadan.RamadanActivity

class NavigationEventHandler(
    private val activity: RamadanActivity
) : (String) -> Unit {

    override fun invoke(eventName: String) {
        when (eventName) {
            "NAVIGATE_TO_RATION_BOXES_SCREEN" -> {
                val navController = activity.navController
                // A null current destination gives a null id, which differs from every id here, so
                // navigation proceeds.
                if (navController.currentDestination()?.id != R.id.activityRationBoxListing) {
                    activity.navController.navigate(R.id.actionRationBoxListing, null, null)
                }
            }

            "NAVIGATE_TO_CUSTOM_BOX_SCREEN" -> {
                val navController = activity.navController
                if (navController.currentDestination()?.id != R.id.activityCustomBundleDetail) {
                    // The id compared here and the id navigated to are different resources; the
                    // check only blocks navigation while activityCustomBundleDetail is current.
                    activity.navController.navigate(R.id.activityCustomBoxBuilder, null, null)
                }
            }

            "NAVIGATE_TO_CHARITY_LISTING_SCREEN" -> {
                val navController = activity.navController
                if (navController.currentDestination()?.id != R.id.activityCharityListing) {
                    activity.navController.navigate(R.id.activityCharityPage, null, null)
                }
            }

            "NAVIGATE_TO_CHARITY_DETAIL_SCREEN" -> {
                val navController = activity.navController
                if (navController.currentDestination()?.id != R.id.activityCharityDetailPage) {
                    activity.navController.navigate(R.id.activityCharityDetailPage1, null, null)
                }
            }

            "NAVIGATE_TO_RATION_BOXES_SCREEN_FROM_CHARITY" -> {
                val navController = activity.navController
                if (navController.currentDestination()?.id != R.id.activityRationBoxListing) {
                    activity.navController.navigate(R.id.activityCharityPage1, null, null)
                }
            }

            "NAVIGATE_TO_BUNDLE_DETAIL_SCREEN" -> {
                val navController = activity.navController
                // Both conditions must hold: with no selectedRationBundle the detail screen is not
                // opened, whatever the current destination.
                if (navController.currentDestination()?.id != R.id.activityRationBoxDetail && activity.viewModel.selectedRationBundle != null) {
                    activity.navController.navigate(R.id.activityRationBoxDetail1, null, null)
                }
            }

            "NAVIGATE_TO_CALENDAR_PDF_SCREEN" -> {
                if (activity.navController.currentDestination()?.id != R.id.activityRamadanBanner) {
                    activity.navController.navigate(R.id.activityRamadanCalendar, null, null)
                }
            }

            else -> {

            }
        }
    }
}
