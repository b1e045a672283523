package app.pelviren.ui

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Starts the activity of this class. From a non-activity context it starts in a new task.
 */
fun Context.launchActivity(activityClass: Class<out Activity>) {
    val intent = Intent(this, activityClass)
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}
