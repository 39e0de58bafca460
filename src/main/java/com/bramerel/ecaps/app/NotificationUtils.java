/*
 * Builds and posts a notification from a title, a message and the intent to open on tap, and can
 * swap the text style for a picture downloaded from a URL. The shorter form passes a null URL to
 * the four-argument method. That method wraps the intent in a pending intent, assembles the
 * builder, fetches the image through getBitmapFromURL, creates the channel on Android 8 and later,
 * and posts. Every post uses the same notification id, so a new message replaces the one still
 * showing. clearNotifications removes all of the app's notifications.
 */
package com.bramerel.ecaps.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.bramerel.ecaps.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts the pushed notifications. A tap on one opens the intent handed in; the form with an image
 * URL shows that image as a big picture.
 */
public class NotificationUtils {
    private static final String TAG = NotificationUtils.class.getSimpleName();
    private static final String CHANNEL_ID = "ecaps_notifications";
    private static final int NOTIFICATION_ID = 100;

    private final Context mContext;

    public NotificationUtils(Context mContext) {
        this.mContext = mContext;
    }

    public void showNotificationMessage(String title, String message, Intent intent) {
        showNotificationMessage(title, message, intent, null);
    }

    /**
     * Runs on the messaging service's worker thread, so the image is fetched here. A failed fetch
     * leaves the plain text notification.
     */
    public void showNotificationMessage(String title, String message, Intent intent, String imageUrl) {
        // A missing or empty message posts nothing, not even a title-only notification.
        if (message == null || message.isEmpty()) {
            return;
        }
        // Every post uses request code 0, so when the new intent matches the one held by an
        // earlier pending intent, FLAG_UPDATE_CURRENT replaces that one's extras rather than
        // keeping the old ones.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.drawable.pay_launch)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message));

        // The URL must be longer than four characters and start with "http", which also admits
        // https. Any other URL, or a failed download, leaves the big-text style set above.
        if (imageUrl != null && imageUrl.length() > 4 && imageUrl.startsWith("http")) {
            Bitmap bitmap = getBitmapFromURL(imageUrl);
            if (bitmap != null) {
                builder.setStyle(new NotificationCompat.BigPictureStyle()
                        .setBigContentTitle(title)
                        .setSummaryText(message)
                        .bigPicture(bitmap));
            }
        }

        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8 a notification is only shown on an existing channel, so the channel is
        // created before notify. Creating it again on later posts keeps the user's settings for
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    mContext.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    /**
     * Downloads on the calling thread and returns null when an exception is thrown or when
     * BitmapFactory cannot decode the body.
     */
    private Bitmap getBitmapFromURL(String strURL) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(strURL).openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            }
        } catch (Exception e) {
            Log.e(TAG, "getBitmapFromURL: " + e);
            return null;
        } finally {
            // Runs on the success path and the failure path alike, after the try-with-resources
            // has closed the stream.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static void clearNotifications(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }
}
