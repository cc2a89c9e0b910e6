package effect.core.disk;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Folder of model files, one file per key and value index ("<key>" for index 0, "<key>.<n>"
 * otherwise). An edit writes to a temporary file that replaces the entry only on commit.
 */
public class ModelDiskCache {
    private static final String TMP = ".tmp";

    public final File directory;
    public final int appVersion;
    public final int valueCount;
    public final long maxSize;

    private ModelDiskCache(File directory, int appVersion, int valueCount, long maxSize) {
        this.directory = directory;
        this.appVersion = appVersion;
        this.valueCount = valueCount;
        this.maxSize = maxSize;
    }

    public static ModelDiskCache open(File directory, int appVersion, int valueCount, long maxSize) throws IOException {
        if (valueCount <= 0) {
            throw new IllegalArgumentException("valueCount <= 0");
        }
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("cannot create " + directory);
        }
        return new ModelDiskCache(directory, appVersion, valueCount, maxSize);
    }

    public File fileOf(String key, int index) {
        return new File(directory, index == 0 ? key : key + "." + index);
    }

    public synchronized Set<String> keys() throws IOException {
        File[] files = directory.listFiles();
        if (files == null) {
            throw new IOException("cannot list " + directory);
        }
        Set<String> keys = new HashSet<>();
        for (File file : files) {
            String name = file.getName();
            if (file.isFile() && !name.endsWith(TMP) && name.indexOf('.') < 0) {
                keys.add(name);
            }
        }
        return keys;
    }

    /**
     * Null when the entry does not exist.
     */
    public synchronized Snapshot get(String key) throws IOException {
        File file = fileOf(key, 0);
        if (!file.exists()) {
            return null;
        }
        File[] files = new File[valueCount];
        for (int i = 0; i < valueCount; i++) {
            files[i] = fileOf(key, i);
        }
        return new Snapshot(key, files);
    }

    public synchronized Editor edit(String key) throws IOException {
        return new Editor(key);
    }

    public synchronized boolean remove(String key) throws IOException {
        boolean removed = false;
        for (int i = 0; i < valueCount; i++) {
            File file = fileOf(key, i);
            if (file.exists()) {
                if (!file.delete()) {
                    throw new IOException("cannot delete " + file);
                }
                removed = true;
            }
        }
        return removed;
    }

    public class Snapshot {
        public final String key;
        public final File[] files;

        Snapshot(String key, File[] files) {
            this.key = key;
            this.files = files;
        }

        public File getFile(int index) {
            return files[index];
        }

        public void close() {
        }
    }

    public class Editor {
        public final String key;
        public boolean done;

        Editor(String key) {
            this.key = key;
        }

        public File tmpFile(int index) {
            return new File(directory, fileOf(key, index).getName() + TMP);
        }

        public OutputStream newOutputStream(int index) throws IOException {
            return new FileOutputStream(tmpFile(index));
        }

        /**
         * Moves every written value over the entry.
         */
        public void commit() throws IOException {
            synchronized (ModelDiskCache.this) {
                for (int i = 0; i < valueCount; i++) {
                    File tmp = tmpFile(i);
                    if (tmp.exists()) {
                        File target = fileOf(key, i);
                        if (target.exists() && !target.delete()) {
                            throw new IOException("cannot replace " + target);
                        }
                        if (!tmp.renameTo(target)) {
                            throw new IOException("cannot write " + target);
                        }
                    }
                }
            }
            done = true;
        }

        /**
         * Drops what was written; the entry stays as it was.
         */
        public void abort() throws IOException {
            for (int i = 0; i < valueCount; i++) {
                tmpFile(i).delete();
            }
            done = true;
        }

        /**
         * Ends the edit, dropping anything neither committed nor aborted.
         */
        public void release() {
            if (!done) {
                for (int i = 0; i < valueCount; i++) {
                    tmpFile(i).delete();
                }
                done = true;
            }
        }
    }
}
