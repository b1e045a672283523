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

    companion object {
        /** [first] followed by the text of [second] (a null part reads "null"), as util.Strings.concat. */
        @JvmStatic
        fun concat(first: String?, second: Any?): String = first + second

        /** The message [prefix] followed by the received [value], as [concat]. */
        @JvmStatic
        fun messageOf(prefix: String?, value: Any?): String = concat(prefix, value)
    }
}
