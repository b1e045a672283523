/*
 * Turns incoming OneSignal pushes into Android notifications built here, each of which opens
 * SplashActivity. remoteNotificationReceived picks a launch URL, copies the additional data into
 * the notificationData field, reports its action to RxBus and then calls sendNotification, which
 * reads that field, so the field must be set first. sendNotification builds the intent and picks a
 * path by API level: a builder with no channel below 26, a high-importance channel from 26, and
 * from 33 a check that notifications are enabled. Every event is completed with null, so OneSignal
 * shows none of its own.
 */
package com.app.dravano.push.onesignal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import androidx.core.app.NotificationCompat;

import com.app.dravano.R;
import com.app.dravano.activities.SplashActivity;
import com.app.dravano.application.RxBus;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import java.util.Date;

import timber.log.Timber;

import org.json.JSONException;
import org.json.JSONObject;

public class OneSignalMsgService implements OneSignal.OSRemoteNotificationReceivedHandler {

    /**
     * Intent extra key under which the additional data travels to SplashActivity as a JSON string.
     */
    public static final String NOTIFICATION_DATA = "notification_data";
    private static final String TAG = "OneSignalMsgService";
    private final CharSequence CHANNEL_NAME;
    /**
     * Channel id shared by the channel created on API 26 and up and by the builder that posts to
     * it.
     */
    private final String CHANNEL_ID;
    /**
     * Payload of the latest push. sendNotification reads it for the intent extra, so each receive
     * either overwrites it or clears it first.
     */
    public JSONObject notificationData;

    /**
     * Orange accent, RGB 255, 79, 0. Only the API 26 and later path applies it through setColor.
     */
    public static final int color = Color.rgb(255, 79, 0);

    public OneSignalMsgService() {
        this.notificationData = null;
        this.CHANNEL_ID = "id_product";
        this.CHANNEL_NAME = "Dashly";
    }

    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent event) {
        try {
            OSNotification notification = event.getNotification();
            // Starts empty, so a failed lookup below still leaves a non-null URL, and
            // sendNotification then skips setData.
            String launchURL = "";
            try {
                // Prefers OneSignal's launch URL and falls back to the "url" key of the additional
                // data. A missing key or missing data throws, the catch below takes it, and the
                // URL stays empty.
                if (TextUtils.isEmpty(notification.getLaunchURL()))
                    launchURL = notification.getAdditionalData().get("url").toString();
                else
                    launchURL = notification.getLaunchURL();

            } catch (Exception e) {
                e.printStackTrace();
            }

            Timber.d("Notifications's launch URL: %s", launchURL);


            if (notification.getAdditionalData() != null) {
                // Reparsing the text builds a separate JSONObject, so notificationData is not the
                // SDK's own object.
                notificationData = new JSONObject(notification.getAdditionalData().toString());
                Timber.d("Notifications's additional dealsData payload: %s", notificationData);
                try {
                    // optString gives an empty string when "action" is absent, so RxBus hears
                    // about every push that has data.
                    String action = notificationData.optString("action");

                    RxBus.INSTANCE.onActionNotificationReceived(action);

                    // Group order basket updates only reach RxBus and show nothing. Every other
                    // action needs "alert" and "headings" in the data.
                    if (!"group-order-basket-update-action".equalsIgnoreCase(action)) {

                        String alert = notificationData.getString("alert");
                        sendNotification(context, notificationData.getString("headings"), alert, launchURL);
                    }
                } catch (JSONException exception) {
                    // A missing "alert" or "headings" makes getString throw, and the push falls
                    // back to OneSignal's own title and body.
                    sendNotification(context, notification.getTitle(), notification.getBody(), launchURL);
                    exception.printStackTrace();
                }
            } else {
                // Cleared so that a previous push's data is not attached as this one's extra.
                notificationData = null;
                sendNotification(context, notification.getTitle(), notification.getBody(), launchURL);
            }
        } catch (Exception e) {
            // Any other failure is swallowed here so the event below still gets completed.
            e.printStackTrace();
        }

        // Runs on every path, failures included. Passing null tells OneSignal to show nothing
        // itself, so only notifications built here appear.
        event.complete(null);
    }

    /**
     * Posts through a high-importance channel on API 26 and later. Creating the channel on every
     * push is allowed, because creating an existing id only updates its name and description.
     * openUrl is not read here, since the URL already sits in the intent data.
     */
    private void handleNotificationOnOreoAndLaterDevices(
            Context context, String title, String message, String openUrl, NotificationManager notificationManager,
            int notificationId, Intent intent
    ) {
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel notificationChannel = new NotificationChannel(
                CHANNEL_ID, CHANNEL_NAME, importance);
        notificationChannel.setDescription("Notifications regarding our products");
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.WHITE);
        notificationManager.createNotificationChannel(notificationChannel);

        // The request code is the notification id, so each notification keeps its own extras.
        // FLAG_UPDATE_CURRENT swaps in the newest extras only when an id is reused. Apps targeting
        // API 31 or higher must declare mutability.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Decodes the poster bitmap from resources again on every push.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.poster_2);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);
        notificationBuilder.setLargeIcon(bitmap);
        // Small icon of the wrapped notification
        notificationBuilder.setSmallIcon(R.drawable.pushicon);
        notificationBuilder.setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE);
        notificationBuilder.setChannelId(CHANNEL_ID);
        // 16 is Notification.FLAG_AUTO_CANCEL
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(message);
        notificationBuilder.setContentIntent(pendingIntent);
        // Priority only affects versions below API 26. On newer ones the channel's IMPORTANCE_HIGH
        // governs.
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        notificationBuilder.setColor(color);

        // Attach the big text style to the builder
        NotificationCompat.BigTextStyle notificationStyle = new NotificationCompat.BigTextStyle();
        notificationStyle.bigText(message);
        notificationBuilder.setStyle(notificationStyle);

        notificationBuilder.setWhen(System.currentTimeMillis());

        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    private void sendNotification(Context context, String title, String message, String openUrl) {
        // Current epoch seconds modulo Integer.MAX_VALUE, so the int cast cannot overflow. For
        // example, 3,000,000,000 becomes 852,516,353. Two pushes in the same second share an id,
        // so the later one replaces the earlier notification.
        int notificationId = (int) ((new Date().getTime() / 1000L) % Integer.MAX_VALUE);

        // Every notification opens SplashActivity. The payload rides along as a string extra only
        // when data exists.
        Intent intent = new Intent(context, SplashActivity.class);
        if (notificationData != null) {
            intent.putExtra(NOTIFICATION_DATA, notificationData.toString());
        }

        // NEW_TASK lets the activity start without an existing activity context. CLEAR_TOP removes
        // activities above an existing SplashActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The URL becomes the intent data under ACTION_VIEW. With an empty URL the intent carries
        // no data.
        intent.setAction(Intent.ACTION_VIEW);

        if (!TextUtils.isEmpty(openUrl)) {
            intent.setData(Uri.parse(openUrl));
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Without a notification service the push is dropped silently.
        if (notificationManager == null) {
            return;
        }

        // Below API 26 there are no channels. Sound is set directly on the builder, and the
        // PendingIntent is one-shot with the notification id as request code.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    context, notificationId, intent, PendingIntent.FLAG_ONE_SHOT);

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // A null channel id is accepted because channels do not exist below API 26.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, (String) null);
            notificationBuilder.setSmallIcon(R.drawable.pushicon);
            NotificationCompat.BigTextStyle notificationStyle = new NotificationCompat.BigTextStyle();
            notificationStyle.bigText(message);
            notificationBuilder.setStyle(notificationStyle);
            notificationBuilder.setContentText(message);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setSound(defaultSoundUri);
            notificationBuilder.setContentIntent(pendingIntent);

            notificationManager.notify(notificationId, notificationBuilder.build());

        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // API 26 to 32 post without checking whether notifications are enabled.
            handleNotificationOnOreoAndLaterDevices(
                    context, title, message, openUrl, notificationManager, notificationId, intent);

        } else {

            // On API 33 and up, the notification is posted only when notifications are enabled.
            // Otherwise the push is dropped.
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
            if (notificationManagerCompat.areNotificationsEnabled()) {
                handleNotificationOnOreoAndLaterDevices(
                        context, title, message, openUrl, notificationManager, notificationId, intent);
            }
        }
    }
}
