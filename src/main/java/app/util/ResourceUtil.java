package app.util;

import java.io.Closeable;

/**
 * Releases streams and bitmaps without throwing.
 */
public final class ResourceUtil {

    private ResourceUtil() {
    }

    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void recycleQuietly(Recyclable recyclable) {
        if (recyclable != null && !recyclable.isRecycled()) {
            recyclable.recycle();
        }
    }
}
