/*
 * Process-wide SQLite helper for the sdkmon database, whose file name gets a per-context prefix
 * from StorageUtils. getInstance builds the single instance lazily with double-checked locking;
 * onCreate makes the one monitor_log table at version 1 and onUpgrade does nothing.
 */
package app.monitor;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import sdk.applog.StorageUtils;

public class MonitorDbHelper extends SQLiteOpenHelper {

    public static MonitorDbHelper instance;

    private static final int DB_VERSION_1 = 1;

    public static MonitorDbHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (MonitorDbHelper.class) {
                if (instance == null) {
                    String dbFilename = StorageUtils.getDbPrefix(context) + "sdkmon.db";
                    instance = new MonitorDbHelper(context, dbFilename);
                }
            }
        }
        return instance;
    }

    public MonitorDbHelper(Context context, String name) {
        super(context, name, null, DB_VERSION_1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // Columns hold an auto id, the app id, two type strings, a time and three data texts;
            // creation errors are ignored.
            db.execSQL("CREATE TABLE monitor_log ( _id Integer PRIMARY KEY AUTOINCREMENT, aid Integer, type VARCHAR, type2 VARCHAR, time Integer, data TEXT, data2 TEXT, data3 TEXT  )");
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
