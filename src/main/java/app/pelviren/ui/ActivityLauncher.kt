package app.pelviren.ui

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Starts an activity by class.
 */
object ActivityLauncher {

    @JvmStatic
    fun start(context: Context, activityClass: Class<out Activity>) {
        val intent = Intent(context, activityClass)
        // A non-activity context needs a new task to start an activity.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
