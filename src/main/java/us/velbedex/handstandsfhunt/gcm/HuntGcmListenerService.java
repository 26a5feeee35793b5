/*
 * Receives Firebase Cloud Messaging callbacks. Incoming messages are only written to the log
 * (sender, data payload, notification title and body) and are never shown to the user. When
 * Firebase issues a new token, it is first stored through Util and then passed to PubnubManager to
 * subscribe for push notifications.
 */
package us.velbedex.handstandsfhunt.gcm;

import android.app.NotificationManager;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.PubnubManager;
import us.velbedex.handstandsfhunt.util.Util;

public class HuntGcmListenerService extends FirebaseMessagingService {

    private static final String TAG = HuntGcmListenerService.class.getSimpleName();

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String from = remoteMessage.getFrom();
        Log.d(TAG, "Push notification received! From: " + from);

        // The data payload is logged only when it has at least one entry.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

        }

        // getNotification returns null for data-only messages, hence the check.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Title: " + remoteMessage.getNotification().getTitle());
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        // The token is stored before the subscription call.
        Util.setGCMToken(getApplicationContext(), true, token);
        PubnubManager.getInstance().subscribeToFCMNotifications(token);
    }

    // Creates a notification.
    private void sendNotification(String message) {
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Auto-cancel removes the notification when the user taps it.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this)
                    .setSmallIcon(R.drawable.ic_create_blue)
                    .setContentTitle("FCM Message")
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Because the id is fixed at 0, each new notification replaces the previous one instead of
        // stacking.
        int normalNotificationId = 0;

        notificationManager.notify(normalNotificationId, notificationBuilder.build());
    }
}
