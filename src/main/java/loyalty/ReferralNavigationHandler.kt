/*
 * Maps referral navigation strings to actions on the referral activity. The how-it-works string
 * calls the activity directly. Three others navigate its NavController by id with no arguments or
 * options, and unknown strings are ignored.
 */
package loyalty

import com.app.dravano.loyalty.ui.activity.ReferralActivity

class ReferralNavigationHandler(
    private val activity: ReferralActivity
) : Function1<String, Unit> {

    override fun invoke(destination: String) {
        when (destination) {
            "REFERRAL_NAVIGATE_TO_HOW_IT_WORKS" -> {
                activity.openHowItWorks()
            }
            "REFERRAL_NAVIGATE_TO_CLAIM_EARNINGS" -> {
                activity.navController.navigate(2131361897, null, null)
            }
            "REFERRAL_NAVIGATE_TO_REFERRAL_CHAIN" -> {
                activity.navController.navigate(2131361895, null, null)
            }
            "REFERRAL_NAVIGATE_TO_CALCULATOR" -> {
                activity.navController.navigate(2131361896, null, null)
            }
        }
    }
}
