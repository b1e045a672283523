package common

import android.content.Context
import android.content.res.Resources

/**
 * What SaharIftarAlarmReceiver's notification needs from the receiving context: the context and
 * its application context, resources and notification service, and whether the azan sound is on.
 */
class BannerClickReference(val context: Context, val azanSoundOn: Boolean) {
    val applicationContext: Context get() = context.applicationContext
    val resources: Resources get() = context.resources
    val notificationManager: Lazy<Any> = lazy { context.getSystemService(Context.NOTIFICATION_SERVICE) }
}
