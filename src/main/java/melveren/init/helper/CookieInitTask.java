package melveren.init.helper;

import android.content.Context;

import net.ixredor.MetricsHub;

/**
 * Finishes cookie setup: marks cookies initialized, which releases threads waiting in
 * MetricsHub.getCookieManager.
 */
public class CookieInitTask {
    public static volatile CookieInitTask instance;

    public final Context context;

    public CookieInitTask(Context context) {
        this.context = context;
    }

    public static CookieInitTask getInstance(Context context) {
        if (instance == null) {
            synchronized (CookieInitTask.class) {
                if (instance == null) {
                    instance = new CookieInitTask(context);
                }
            }
        }
        return instance;
    }

    public void execute() {
        MetricsHub.setInitialized(true);
    }
}
