/*
 * Handles Firebase Cloud Messaging events: a new registration token is stored through AppManager,
 * and a message with a data payload clears existing notifications and becomes a notification that
 * opens DisplayNotification_Activity. handleDataMessage copies title, message and imageUrl from
 * the payload into instance fields, which notificationActivity and the show methods then read, so
 * within one message they must run in that order. A non-empty imageUrl selects the big-image form
 * from NotificationUtils; otherwise a plain notification is shown.
 */
package com.bramerel.ecaps;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.bramerel.ecaps.app.NotificationUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends  FirebaseMessagingService {

	private static final String TAG = "MyFirebaseMsgService";
	public static final String ACTION_DISMISS = "com.example.admin.pushfirebasenotification.ACTION_DISMISS";
	private static final String ACTION_SNOOZE = "com.example.admin.pushfirebasenotification.ACTION_SNOOZE";

	/**
	 * Values from the most recent data message; each new message overwrites them.
	 */
	String title;
	String message;
	String imageUrl;
	String alarmUrl;
	String notifyActivity;


	private NotificationUtils notificationUtils;

	@Override
	public void onNewToken(String token) {
		new AppManager(getApplicationContext()).setGCM(token);
	}

	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {
		Log.d(TAG, "From: " + remoteMessage.getFrom());

		// Only a data payload produces a notification; a notification payload is only logged.
		// Exceptions from handleDataMessage are logged so the service keeps running.
		if (remoteMessage.getData().size() > 0) {
			Log.d(TAG, "Message data payload: " + remoteMessage.getData());
			NotificationUtils.clearNotifications(getApplicationContext());
			if (remoteMessage.getData().size() > 0) {
				Log.e(TAG, "Data Payload: " + remoteMessage.getData().toString());

				try {
					handleDataMessage(remoteMessage);
				} catch (Exception e) {
					Log.e(TAG, "Exception: " + e.getMessage());
				}

			}
		}



		if (remoteMessage.getNotification() != null) {
			Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
		}

	}

	private void handleDataMessage(RemoteMessage message) {
		Log.e(TAG, "push json: " + message.getData().toString());
		try {
            // A key missing from the payload gives null, and that null is passed on into the
            // intent extras and the notification.
            title = message.getData().get("title");
			this.message = message.getData().get("message");
			this.imageUrl = message.getData().get("imageUrl");
			this.notifyActivity = message.getData().get("notifyActivity");

			Log.e(TAG, "title: " + title);
			Log.e(TAG, "message: " + this.message);
			Log.e(TAG, "notifyActivity: " + this.notifyActivity);
			Log.e(TAG, "imageUrl: " + this.imageUrl);

			Intent resultIntent;


			// Both branches target DisplayNotification_Activity, so notifyActivity does not change
			// where a tap leads.
			if (notifyActivity != null && notifyActivity.trim().toLowerCase().contains("general")) {
				resultIntent = new Intent(getApplicationContext(), DisplayNotification_Activity.class);
			}else {
				resultIntent = new Intent(getApplicationContext(), DisplayNotification_Activity.class);
			}

			resultIntent.putExtra("message", this.message);
			resultIntent.putExtra("title", this.title);
			resultIntent.putExtra("imageUrl", this.imageUrl);



			notificationActivity(resultIntent);
		} catch (Exception e) {
			Log.e(TAG, "Exception: " + e.getMessage());
		}
	}


	private void notificationActivity(Intent resultIntent) {
		// TextUtils.isEmpty is true for null and for an empty string, so only a URL with at least
		// one character gets the big-image form.
		if (imageUrl != null && !TextUtils.isEmpty(imageUrl)) {

			showNotificationMessageWithBigImage(getApplicationContext(), title, this.message, resultIntent, imageUrl);
        } else {
            showNotificationMessage(getApplicationContext(), title, this.message, resultIntent);
        }
    }


    private void showNotificationMessage(Context context, String title, String message, Intent intent) {
        notificationUtils = new NotificationUtils(context);
        // NEW_TASK lets the activity start from the service's context, and CLEAR_TASK replaces any
        // existing task when the notification is tapped.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, message, intent);
    }


    private void showNotificationMessageWithBigImage(Context context, String title, String message, Intent intent,
                                                     String imageUrl) {


        notificationUtils = new NotificationUtils(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, message, intent, imageUrl);

    }


	/**
	 * Ignores its argument and only writes a log line.
	 */
	private void handleNow(String s) {

		Log.d(TAG, "Short lived task is done.");
	}

	/**
	 * Builds a plain notification with the default sound. Its pending intent has FLAG_ONE_SHOT, so
	 * it can be used only once, and the fixed ID 0 makes each call replace the previous
	 * notification posted with that ID.
	 */
	private void sendNotification(String messageBody) {
		Intent intent = new Intent(this, DisplayNotification_Activity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
				PendingIntent.FLAG_ONE_SHOT);

		Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
				.setSmallIcon(R.drawable.pay_launch)
				.setContentTitle("FCM Message")
				.setContentText(messageBody)
				.setAutoCancel(true)
				.setSound(defaultSoundUri)
				.setContentIntent(pendingIntent);

		NotificationManager notificationManager =
				(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		notificationManager.notify(0, notificationBuilder.build());
	}
}
