// Stand-in for the push SDK's message display service (com.ss.android.newmedia.message, not served
// by any registry). The SDK starts it with an arrived message (EXTRA_MESSAGE, JSON: id, open_url,
// title, text, image_url); it asks the app's subclass for the image (a(String, a_2)) and, once
// told (Bg), posts the message's notification whose tap opens the Intent the subclass builds for
// it (a(Context, PushMessage)). A message the subclass gives no Intent is not shown.
package com.ss.android.newmedia.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import lib.app.base.message.model.PushMessage;

public abstract class MessageShowHandlerService extends Service {
    public static final String EXTRA_MESSAGE = "message_data";
    private static final String TAG = "MessageShowHandler";
    private static final String CHANNEL_ID = "push";

    /** Told that the image for a notification was fetched, or could not be (Bg). */
    public interface a_2 {
        void Bg();
    }

    public abstract void a(String imageUrl, a_2 imageDownloadCallback);

    public abstract Intent a(Context context, PushMessage message);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String json = intent == null ? null : intent.getStringExtra(EXTRA_MESSAGE);
        if (json != null) {
            try {
                final JSONObject obj = new JSONObject(json);
                final PushMessage message = new PushMessage(obj);
                a(obj.optString("image_url", ""), new a_2() {
                    @Override
                    public void Bg() {
                        show(obj, message);
                    }
                });
            } catch (JSONException e) {
                Log.w(TAG, "bad message " + json, e);
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    private void show(JSONObject obj, PushMessage message) {
        Intent open = a(this, message);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (open == null || manager == null) {
            return;
        }
        int id = (int) message.getId();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getApplicationInfo().loadLabel(getPackageManager()), NotificationManager.IMPORTANCE_DEFAULT));
        }
        PendingIntent tap = PendingIntent.getActivity(this, id, open,
                PendingIntent.FLAG_UPDATE_CURRENT
                        | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(this, CHANNEL_ID) : new Notification.Builder(this);
        manager.notify(id, builder
                .setSmallIcon(getApplicationInfo().icon)
                .setContentTitle(obj.optString("title"))
                .setContentText(obj.optString("text"))
                .setContentIntent(tap)
                .setAutoCancel(true)
                .build());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
