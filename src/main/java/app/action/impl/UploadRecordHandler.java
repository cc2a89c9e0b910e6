package app.action.impl;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Collects upload records (event id and content) reported through QueueListener on a worker
 * thread; an empty event flushes the collected records to the log.
 */
public class UploadRecordHandler {

    private static final String TAG = "UploadRecord";

    private final BlockingQueue<UploadEvent> queue = new LinkedBlockingQueue<>();
    private final UploadEvent emptyEvent = new UploadEvent(null, null);
    private final List<UploadEvent> records = new ArrayList<>();

    public UploadRecordHandler() {
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    UploadEvent event;
                    try {
                        event = queue.take();
                    } catch (InterruptedException e) {
                        return;
                    }
                    handle(event);
                }
            }
        }, "upload-record");
        worker.setDaemon(true);
        worker.start();
    }

    public QueueListener getListener() {
        return new QueueListener(this);
    }

    private void handle(UploadEvent event) {
        if (event == emptyEvent) {
            for (UploadEvent record : records) {
                Log.i(TAG, record.eventId + ": " + record.extra);
            }
            records.clear();
        } else {
            records.add(event);
        }
    }

    public static BlockingQueue<UploadEvent> getQueue(UploadRecordHandler handler) {
        return handler.queue;
    }

    public static UploadEvent getEmptyEvent(UploadRecordHandler handler) {
        return handler.emptyEvent;
    }

    public class UploadEvent {
        public final String eventId;
        public final String extra;

        public UploadEvent(String eventId, String extra) {
            this.eventId = eventId;
            this.extra = extra;
        }
    }
}
