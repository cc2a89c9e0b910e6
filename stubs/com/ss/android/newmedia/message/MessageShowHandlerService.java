// Stand-in for the push SDK's message display service (com.ss.android.newmedia.message, not served
// by any registry). No push message arrives in this build, so the service only stops itself when
// started; the app's subclass supplies how an image is fetched (a) and which Intent a message
// opens (a(Context, PushMessage)).
package com.ss.android.newmedia.message;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import lib.app.base.message.model.PushMessage;

public abstract class MessageShowHandlerService extends Service {
    /** Told that the image for a notification was fetched, or could not be (Bg). */
    public interface a_2 {
        void Bg();
    }

    public abstract void a(String imageUrl, a_2 imageDownloadCallback);

    public abstract Intent a(Context context, PushMessage message);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
