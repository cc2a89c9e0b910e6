package app.crash.core.util;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Saving and deleting crash report files.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Writes {"url", "encrypt", "body"} to dir/name (dir is made if missing) and returns the file's
     * path. No encryptor is present, so the body is written as it is and the flag only recorded.
     */
    public static String saveJson(File dir, String name, String url, JSONObject body, boolean encrypt)
            throws IOException, JSONException {
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        JSONObject content = new JSONObject();
        content.put("url", url);
        content.put("encrypt", encrypt);
        content.put("body", body);
        File file = new File(dir, name);
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(content.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            out.close();
        }
        return file.getAbsolutePath();
    }

    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        return new File(path).delete();
    }

    /** Deletes a file, or a directory with everything in it. */
    public static boolean removeFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                removeFile(child);
            }
        }
        return file.delete();
    }
}
