/*
 * Holds one receiver, intent and context so that SswoReceiver.handleIntent can run later on
 * whatever thread executes this Runnable; all three references are fixed at construction.
 */
package app.screen;

import android.content.Context;
import android.content.Intent;

import com.ss.android.message.sswo.SswoReceiver;

public class ReceiverTask implements Runnable {
    private final SswoReceiver receiver;
    private final Intent intent;
    private final Context context;

    public ReceiverTask(SswoReceiver receiver, Intent intent, Context context) {
        this.receiver = receiver;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public void run() {
        SswoReceiver.handleIntent(receiver, intent, context);
    }
}
