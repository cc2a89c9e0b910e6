package app.monitor;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.monitor.log.LocalLog;

/**
 * The monitor logs waiting for upload, kept per app id in the monitor_log table (MonitorDbHelper).
 */
public class MonitorStore {

    private static volatile MonitorStore sInstance;

    private final MonitorDbHelper mHelper;

    private MonitorStore(Context context) {
        mHelper = MonitorDbHelper.getInstance(context);
    }

    public static MonitorStore getInstance(Context context) {
        if (sInstance == null) {
            synchronized (MonitorStore.class) {
                if (sInstance == null) {
                    sInstance = new MonitorStore(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return sInstance;
    }

    public synchronized void storeLogs(String appId, List<LocalLog> logs) {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (LocalLog log : logs) {
                ContentValues values = new ContentValues();
                values.put("aid", appId);
                values.put("type", log.type);
                values.put("type2", log.subType);
                values.put("time", log.createTime);
                values.put("data", log.data);
                db.insert("monitor_log", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public synchronized long countLogs(String appId) {
        Cursor cursor = mHelper.getReadableDatabase().rawQuery(
                "SELECT COUNT(*) FROM monitor_log WHERE aid = ?", new String[]{appId});
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /** The oldest logs of the app, at most limit of them. */
    public synchronized List<LocalLog> loadLogs(int appId, int limit) {
        List<LocalLog> logs = new ArrayList<>();
        Cursor cursor = mHelper.getReadableDatabase().rawQuery(
                "SELECT _id, data FROM monitor_log WHERE aid = ? ORDER BY _id ASC LIMIT ?",
                new String[]{String.valueOf(appId), String.valueOf(limit)});
        try {
            while (cursor.moveToNext()) {
                logs.add(new LocalLog(cursor.getLong(0), cursor.getString(1)));
            }
        } finally {
            cursor.close();
        }
        return logs;
    }

    /** Deletes the app's logs with id up to maxId; gives how many went. */
    public synchronized int deleteLogsBefore(String appId, long maxId) {
        return mHelper.getWritableDatabase().delete("monitor_log", "aid = ? AND _id <= ?",
                new String[]{appId, String.valueOf(maxId)});
    }
}
