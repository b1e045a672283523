/*
 * Turns navigation event names into an activity result and closes the orders activity. Each known
 * event sets its own result code before finishing.
 */
package app.orders.tracking

import android.app.Activity
import android.content.Intent
import com.app.dravano.v2.ui.order.MyOrdersActivity

/**
 * Handles navigation events for [MyOrdersActivity] by setting activity results and finishing.
 */
internal class NavigationEventHandler(private val activity: MyOrdersActivity) : (String) -> Unit {

    override fun invoke(event: String) {
        // Unknown event names match no branch, so they leave the activity open and its result
        // untouched.
        when (event) {
            "NAVIGATE_TO_ACTIVE_CART" -> {
                activity.setResult(Activity.RESULT_OK, Intent())
                activity.finish()
            }
            "NAVIGATE_TO_HOME_SCREEN" -> {
                activity.setResult(-22000, Intent())
                activity.finish()
            }
        }
    }
}
