/*
 * Stores downloaded model files in a disk cache and looks them up by model name. Lookups and
 * writes first turn the name into a key with toSafeKey. Writes stream the input through a digest
 * and a byte counter into entry slot 0, and they commit only when the hex digest equals the given
 * checksum. Lookups scan every cache key and compare the model name that KeyUtils extracts from
 * it. I/O failures give null or an empty list on lookup, and a RuntimeException on write.
 */
package effect.core;

import com.ss.android.ugc.effectmanager.FetchModelType;
import com.ss.android.ugc.effectmanager.model.LocalModelInfo;

import effect.core.common.KeyUtils;
import effect.core.common.util.HexUtils;
import effect.core.disk.ModelDiskCache;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.DigestOutputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ModelCache {

    public final ModelDiskCache diskCache;

    public final String mPath;

    /**
     * The version's hashCode becomes the cache version, each entry holds one value, and the size
     * is unbounded. An IOException on open is rethrown unchecked.
     */
    public ModelCache(String cachePath, String version) {
        try {
            diskCache = ModelDiskCache.open(new File(cachePath), hashKey(version),
                1, Long.MAX_VALUE);
            mPath = cachePath;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Copies in 8 KiB chunks until read returns -1 at the end of the stream and returns the total
     * byte count. Both streams are left open.
     */
    public static long copy(InputStream input, OutputStream output) throws IOException {
        long count = 0;
        int n;
        byte[] buffer = new byte[8 * 1024];
        while ((n = input.read(buffer)) > 0) {
            output.write(buffer, 0, n);
            count += n;
        }
        return count;
    }

    /**
     * Uses the name as given, without toSafeKey, and ignores I/O errors.
     */
    public void remove(String modelName) {
        try {
            diskCache.remove(modelName);
        } catch (IOException ignored) {
        }
    }

    public final int hashKey(String version) {
        return version.hashCode();
    }

    /**
     * Returns the info read from file slot 0 of the first matching entry. It returns null when
     * listing the keys fails, no key matches, the snapshot is missing or reading throws; an opened
     * snapshot is always closed.
     */
    public LocalModelInfo getModelInfo(String modelName) {
        modelName = toSafeKey(modelName);
        Set<String> keys;
        try {
            keys = diskCache.keys();
        } catch (IOException e) {
            return null;
        }
        String filePath = null;
        for (String entry : keys) {
            if (KeyUtils.getModelName(entry).equals(modelName)) {
                filePath = entry;
                break;
            }
        }
        if (filePath == null) {
            return null;
        }
        ModelDiskCache.Snapshot snapshot = null;
        try {
            snapshot = diskCache.get(filePath);
            if (snapshot == null) {
                return null;
            }
            return LocalModelInfo.fromFile(snapshot.getFile(0).getAbsolutePath());
        } catch (IOException e) {
            return null;
        } finally {
            if (snapshot != null) {
                snapshot.close();
            }
        }
    }

    /**
     * Collects every matching key rather than only the first, and skips entries whose snapshot is
     * missing or fails to open. The snapshot is opened only to check that it exists.
     */
    public ArrayList<String> listModelKeys(String modelName) {
        ArrayList<String> models = new ArrayList<>();
        modelName = toSafeKey(modelName);
        Set<String> keys;
        try {
            keys = diskCache.keys();
        } catch (IOException e) {
            return models;
        }
        for (String entry : keys) {
            if (KeyUtils.getModelName(entry).equals(modelName)) {
                ModelDiskCache.Snapshot snapshot = null;
                try {
                    snapshot = diskCache.get(entry);
                    if (snapshot == null) {
                        continue;
                    }
                    models.add(entry);
                } catch (IOException e) {
                } finally {
                    if (snapshot != null) {
                        snapshot.close();
                    }
                }
            }
        }
        return models;
    }

    // Replaces every character other than a-z, 0-9, '_' and '-' with '_'
    public String toSafeKey(String key) {
        // For example, "Face.Model-v2" becomes "_ace__odel-v2", because uppercase letters and '.'
        // fall outside the kept ranges.
        final char[] buffer = key.toCharArray();
        for (int i = 0, count = buffer.length; i < count; i++) {
            final char c = buffer[i];
            if (c != ('_') && c != ('-') && (c < 'a' || c > 'z') &&
                (c < '0' || c > '9')) {
                buffer[i] = '_';
            }
        }
        return new String(buffer);
    }

    /**
     * Returns the number of bytes committed, or -1 when the checksum does not match. ZIP stores
     * only the first archive entry, and every other type stores the stream as it is.
     */
    public long writeModel(FetchModelType fetchModelType, String modelName,
        InputStream inputStream, MessageDigest digest,
        String checksum) {
        switch (fetchModelType) {
            case ZIP:
                return writeZipModel(modelName, inputStream, digest, checksum);
            default:
                return writeFile(modelName, inputStream, digest, checksum);
        }
    }

    public final long writeZipModel(String modelName, InputStream inputStream,
        MessageDigest digest,
        String checksum) {
        long length = -1;
        ModelDiskCache.Editor editor = null;
        ZipInputStream zipInputStream = null;
        modelName = toSafeKey(modelName);

        try {
            editor = diskCache.edit(modelName);
            CountingOutputStream out = null;
            OutputStream outputStream = null;

            zipInputStream = new ZipInputStream(new BufferedInputStream(inputStream));
            // Only the first archive entry is read, so later entries are ignored. An empty archive
            // throws an IOException, which is rethrown as a RuntimeException.
            ZipEntry ze = zipInputStream.getNextEntry();
            if (ze == null) {
                throw new IOException("No zip entry found");
            }
            String entryName = ze.getName();

            // The entry name is resolved against the cache folder and rejected when it falls
            // outside that folder. An existing file at that path is deleted; otherwise its parent
            // folders are created.
            File resultFile = new File(mPath, entryName);
            if (!isInside(new File(mPath), resultFile)) {
                throw new IOException("Zip entry outside of cache folder: " + entryName);
            }
            if (resultFile.exists()) {
                resultFile.delete();
            } else {
                resultFile.getParentFile().mkdirs();
            }

            outputStream = editor.newOutputStream(0);
            out = new CountingOutputStream(new DigestOutputStream(outputStream, digest));
            copy(zipInputStream, out);
            out.close();
            // digest() also resets the digest. The hex string must equal checksum exactly for the
            // edit to commit.
            String hash = HexUtils.toHex(digest.digest());
            if (hash.equals(checksum)) {
                editor.commit();
                length = out.length;
            } else {
                length = -1;
                editor.abort();
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            // Closing the zip stream also closes the caller's input stream, and the editor is
            // released on every path.
            try {
                if (zipInputStream != null) {
                    zipInputStream.close();
                }
                if (editor != null) {
                    editor.release();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return length;
    }

    public String getPath() {
        return mPath;
    }

    /**
     * Compares canonical paths, so '..' segments are resolved first. A trailing separator is added
     * before the prefix test, so for the base /data/cache, /data/cache/x passes and /data/cache2/x
     * fails.
     */
    private static boolean isInside(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return filePath.equals(basePath) || filePath.startsWith(prefix);
    }

    /**
     * Follows the same commit-on-checksum flow as writeZipModel, but copies the raw stream and
     * leaves the input open.
     */
    public final long writeFile(String modelName, InputStream inputStream, MessageDigest digest,
        String checksum) {
        long length = -1;
        ModelDiskCache.Editor editor = null;
        modelName = toSafeKey(modelName);
        try {
            editor = diskCache.edit(modelName);
            CountingOutputStream out = new CountingOutputStream(
                new DigestOutputStream(editor.newOutputStream(0), digest));
            copy(inputStream, out);
            out.close();
            String hash = HexUtils.toHex(digest.digest());
            if (hash.equals(checksum)) {
                editor.commit();
                length = out.length;
            } else {
                length = -1;
                editor.abort();
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            if (editor != null) {
                editor.release();
            }
        }
        return length;
    }

    // Counts the bytes written through it
    static class CountingOutputStream extends FilterOutputStream {

        public long length;

        public CountingOutputStream(OutputStream out) {
            super(out);
        }

        @Override
        public void write(int oneByte) throws IOException {
            out.write(oneByte);
            length++;
        }

        /**
         * Overridden so each chunk goes to the wrapped stream in one call instead of byte by byte.
         * The parameter shadows the field, hence the use of this.length.
         */
        @Override
        public void write(byte[] buffer, int offset, int length) throws IOException {
            out.write(buffer, offset, length);
            this.length += length;
        }

    }
}
