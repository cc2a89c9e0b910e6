package app.sdk.core.deviceparams.device.api.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

/**
 * The id cache link kept in a properties file at the given path (outside the app's own storage,
 * so ids outlive a reinstall). A read-only link never writes the file.
 */
public class FileCache extends CacheHandler {

    private final Context mContext;
    private final boolean mWritable;
    private final File mFile;

    public FileCache(Context context, boolean writable, String path) {
        mContext = context;
        mWritable = writable;
        mFile = new File(path);
    }

    private Properties read() {
        Properties props = new Properties();
        if (!mFile.isFile()) {
            return props;
        }
        try {
            FileInputStream in = new FileInputStream(mFile);
            try {
                props.load(in);
            } finally {
                in.close();
            }
        } catch (Exception ignored) {
        }
        return props;
    }

    private void write(Properties props) {
        if (!mWritable) {
            return;
        }
        try {
            File dir = mFile.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            FileOutputStream out = new FileOutputStream(mFile);
            try {
                props.store(out, null);
            } finally {
                out.close();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    protected synchronized String get(String key) {
        return read().getProperty(key);
    }

    @Override
    protected synchronized void put(String key, String value) {
        Properties props = read();
        props.setProperty(key, value);
        write(props);
    }

    @Override
    protected synchronized void remove(String key) {
        Properties props = read();
        if (props.remove(key) != null) {
            write(props);
        }
    }
}
