package app.deviceparams;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects the external id cache files in use and, on execute, logs those that cannot be read or
 * written.
 */
public class Monitor {

    private final List<String> mPaths = new ArrayList<>();

    public void add(String path) {
        if (path != null) {
            mPaths.add(path);
        }
    }

    public void execute() {
        for (String path : mPaths) {
            File file = new File(path);
            File dir = file.getParentFile();
            boolean usable = file.exists() ? file.canRead() && file.canWrite() : dir != null && dir.canWrite();
            if (!usable) {
                Log.w("DeviceParams", "id cache not usable: " + path);
            }
        }
    }
}
