/*
 * Posts a sahar or iftar reminder notification when an alarm broadcast arrives, but only while
 * Ramadan notifications are switched on in preferences. onReceive reads the intent extras (sahar
 * flag, notification id, trigger time), formats the time, reads the saved city, and passes these
 * with a BannerClickReference built from the azan preference to showNotification. showNotification
 * picks the text, sets a sound itself only below Android O, and posts under the given id.
 */
package com.app.dravano.v2.ui.ramadan.receiver

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.app.dravano.R
import com.app.dravano.activities.SplashActivity
import com.app.dravano.utils.PreferenceUtils
import utils.DateUtils
import common.BannerClickReference
import java.util.Calendar
import java.util.Locale

class SaharIftarAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Returning here means switching the setting off silences alarms that are already
        // scheduled.
        if (context == null || !PreferenceUtils.isRamadanNotificationOn()) return
        val isAzaanOn = PreferenceUtils.isAzanSoundOn()
        // A missing intent or extra falls back to the sahar text.
        val isSahar = intent?.getBooleanExtra("IS_SAHAR", true) ?: true
        // Every alarm without a CODE extra shares this fallback id, so a later one replaces an
        // earlier one on screen.
        val code = intent?.getIntExtra("CODE", 4386) ?: 4386
        val bannerClickReference = BannerClickReference(context, isAzaanOn)
        val city = PreferenceUtils.getRamadanNotificationCity()

        val cal = Calendar.getInstance(Locale.ENGLISH)
        val currentTimeMillis = System.currentTimeMillis()
        // TIME is the moment shown in the text; if the extra is absent, the current time is shown
        // instead.
        val time = intent?.getLongExtra("TIME", currentTimeMillis)

        cal.timeInMillis = time ?: currentTimeMillis
        val formattedTime = DateUtils.formatTime(cal)

        // From Android 13 on, only notify when notifications are enabled for the app
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // If the user has blocked the app's notifications, the alarm is dropped without
            // posting.
            if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                showNotification(bannerClickReference, context, isSahar, city, formattedTime, code)
            }
        } else {
            showNotification(bannerClickReference, context, isSahar, city, formattedTime, code)
        }

    }

    fun showNotification(
        bannerClickReference: BannerClickReference,
        context: Context,
        isSahar: Boolean,
        city: String,
        formattedTime: String,
        notifyId: Int
    ) {

        val title =
            context.getString(if (isSahar) R.string.s_and_i_dua_for_sahar_expanded_title else R.string.s_and_i_dua_for_iftar_big_title)
        // The message format string takes the city first and the formatted time second.
        val msg = context.getString(
            if (isSahar) R.string.s_and_i_dua_for_sahar_expanded_message else R.string.s_and_i_dua_for_iftar_expanded_message,
            city,
            formattedTime
        )

        val mBuilder: NotificationCompat.Builder = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O on, sound and importance come from the "ramadan_channel" channel, not
            // from the builder.
            NotificationCompat.Builder(bannerClickReference.applicationContext, "ramadan_channel")
        } else {
            @Suppress("DEPRECATION")
            NotificationCompat.Builder(bannerClickReference.applicationContext)
        }).apply {
            // Below Android O only: with azan off, the default sound plays; with azan on, the
            // bundled azaan raw resource plays. From O on, neither branch runs.
            if (!bannerClickReference.azanSoundOn && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                setDefaults(Notification.DEFAULT_SOUND)
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                val notificationSound = Uri.parse("android.resource://${bannerClickReference.context.packageName}/${R.raw.azaan}")
                setSound(notificationSound)
            }

            setSmallIcon(R.drawable.noti)
            setLargeIcon(BitmapFactory.decodeResource(bannerClickReference.resources, R.mipmap.ic_launcher))
            setColor(ContextCompat.getColor(bannerClickReference.context, R.color.red))
            // Tapping opens SplashActivity. Request code 0 with FLAG_UPDATE_CURRENT makes every
            // such notification share one PendingIntent, and FLAG_IMMUTABLE is added on versions
            // that define it.
            setContentIntent(
                PendingIntent.getActivity(
                    bannerClickReference.context, 0,
                    Intent(bannerClickReference.context, SplashActivity::class.java),
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
                )
            )

            setContentTitle(title)
            setContentText(msg)

            // Collapsed content text shows a single line, so the big-text style shows the full
            // message when expanded.
            val bigTextStyle = NotificationCompat.BigTextStyle()
            bigTextStyle.bigText(msg)
            setStyle(bigTextStyle)

            setAutoCancel(true)
        }
        (bannerClickReference.notificationManager.value as NotificationManager).notify(notifyId, mBuilder.build())
    }

}
