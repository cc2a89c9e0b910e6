package effect.core.common.service;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * Small string store for effect responses: one value per key, kept in memory and, when a folder is
 * given, as one file per key.
 */
public class ResponseCache {
    public final File dir;
    public final Map<String, String> values = new HashMap<>();

    public ResponseCache(File dir) {
        this.dir = dir;
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
    }

    public synchronized String get(String key) {
        if (key == null) {
            return null;
        }
        if (values.containsKey(key)) {
            return values.get(key);
        }
        File file = fileOf(key);
        if (file == null || !file.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            String value = new String(data, 0, read, Charset.forName("UTF-8"));
            values.put(key, value);
            return value;
        } catch (IOException e) {
            return null;
        }
    }

    public synchronized void save(String key, String value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            remove(key);
            return;
        }
        values.put(key, value);
        File file = fileOf(key);
        if (file == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(value.getBytes(Charset.forName("UTF-8")));
        } catch (IOException e) {
            file.delete();
        }
    }

    public synchronized void remove(String key) {
        if (key == null) {
            return;
        }
        values.remove(key);
        File file = fileOf(key);
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    private File fileOf(String key) {
        return dir == null ? null : new File(dir, key.replaceAll("[^A-Za-z0-9_.-]", "_"));
    }
}
