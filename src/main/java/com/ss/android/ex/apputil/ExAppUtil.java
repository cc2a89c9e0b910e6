/*
 * Static Android helpers for process and foreground checks, cached telephony values, main-thread
 * posting, cookie clearing, and reading the APK Signing Block. The reader runs
 * readSigningBlockEntries, then findApkSigningBlock, then getZipCentralDirectoryOffset
 * (findEndOfCentralDirectory and readZipCentralDirectoryOffset), then findApkSigningBlockAt and
 * readSigningBlockPairs; sliceBuffer, getSubBuffer and toByteArray carve views and copies out of
 * the block. Shared state is three volatile statics: the lazily built main-thread Handler and the
 * cached operator name and MCC/MNC strings.
 */
package com.ss.android.ex.apputil;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.CookieManager;

import app.autodispose.ExAppContext;
import app.autodispose.ProcessUtil;
import app.log.AppLogger;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ExAppUtil {
    /**
     * Built once by getMainHandler; volatile so the double-checked lock there publishes a fully
     * constructed Handler.
     */
    public static volatile Handler mainHandler;

    /**
     * True for null as well, so callers can treat a missing activity as finished.
     */
    public static boolean isActivityFinished(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * getProcessName can return null when the running-process list is unavailable or lacks this
     * pid; that null is passed on to ProcessUtil as is.
     */
    public static boolean isMainProcess(Context context) {
        return ProcessUtil.isCurrentPackage(context, getProcessName(context));
    }

    /**
     * Scans every installed package (flags 0) and compares names ignoring case; an empty or null
     * name returns false without querying the package manager.
     */
    public static boolean isAppInstalled(String pkgName) {
        if (!TextUtils.isEmpty(pkgName)) {
            List<PackageInfo> packages = ExAppContext.getContext().getPackageManager().getInstalledPackages(0);
            for (PackageInfo info : packages) {
                if (pkgName.equalsIgnoreCase(info.packageName)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Cache for getNetworkOperatorName; holds the URI-encoded operator name once a non-empty one
     * has been read.
     */
    public static volatile String networkOperatorName;

    /**
     * A null context returns whatever is cached, possibly null. An empty cache triggers a fresh
     * read; an empty result from TelephonyManager is not stored, so later calls retry. Once
     * filled, the value is never read again.
     */
    public static String getNetworkOperatorName(Context context) {
        if (context == null) return networkOperatorName;

        if (TextUtils.isEmpty(networkOperatorName)) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                String operatorName = telephonyManager.getNetworkOperatorName();
                if (!TextUtils.isEmpty(operatorName)) {
                    networkOperatorName = Uri.encode(operatorName);
                }
            }
        }
        return networkOperatorName;
    }

    /**
     * Cache for getMCCMNC, filled the same way as networkOperatorName.
     */
    public static volatile String mccMnc;

    /**
     * Reads TelephonyManager.getNetworkOperator, stores it URI-encoded and serves the cache
     * afterwards; null context and empty results behave as in getNetworkOperatorName.
     */
    public static String getMCCMNC(Context context) {
        if (context == null) return mccMnc;

        if (TextUtils.isEmpty(mccMnc)) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                String networkOperator = telephonyManager.getNetworkOperator();
                if (!TextUtils.isEmpty(networkOperator)) {
                    mccMnc = Uri.encode(networkOperator);
                }
            }
        }
        return mccMnc;
    }

    /**
     * Immutable pair used to return the signing block together with its file offset.
     */
    static final class Pair2<A, B> {

        public final A mFirst;

        public final B mSecond;

        public Pair2(A first, B second) {
            this.mFirst = first;
            this.mSecond = second;
        }

        public static <A, B> Pair2<A, B> of(A first, B second) {
            return new Pair2<A, B>(first, second);
        }

        /**
         * Equal only to another Pair2 whose two components are each both null or equal by equals.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null) {
                return false;
            } else if (Pair2.class != o.getClass()) {
                return false;
            } else {
                Pair2<?, ?> other = (Pair2<?, ?>) o;

                if (mFirst == null) {
                    if (other.mFirst == null) {
                    } else {
                        return false;
                    }
                } else if (!mFirst.equals(other.mFirst)) {
                    return false;
                }

                if (mSecond == null) {
                    if (other.mSecond == null) {
                    } else {
                        return false;
                    }
                } else if (!mSecond.equals(other.mSecond)) {
                    return false;
                }
            }
            return true;
        }

        public A getFirst() {
            return mFirst;
        }

        /**
         * Matches equals: null components hash to 0, so Pair2(null, null) hashes to 31 * 31 = 961.
         */
        @Override
        public int hashCode() {
            int result = 31 + ((this.mFirst == null) ? 0 : this.mFirst.hashCode());

            result = 31 * result + ((this.mSecond == null) ? 0 : this.mSecond.hashCode());

            return result;
        }

    }

    /**
     * Thrown when the APK Signing Block cannot be located or its sizes or entries are out of
     * range.
     */
    public static class SignatureNotFoundException extends Exception {
        public static final long serialVersionUID = 1L;

        public SignatureNotFoundException(String message) {
            super(message);
        }

        public SignatureNotFoundException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    /**
     * The block parsers read lengths and IDs with getLong and getInt, which follow the buffer's
     * byte order, so any other order would yield wrong sizes.
     */
    public static void checkLittleEndian(ByteBuffer buf) {
        if (buf.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
    }

    /**
     * Copies the bytes between position and limit from the backing array; arrayOffset is added
     * because slices share the parent array at an offset. The buffer must be array-backed, which
     * holds for buffers made by allocate and their slices. Position is not moved.
     */
    public static byte[] toByteArray(ByteBuffer buf) {
        return Arrays.copyOfRange(buf.array(), buf.arrayOffset() + buf.position(), buf.arrayOffset() + buf.limit());
    }

    /**
     * Returns a view of the next size bytes of b and advances b past them, leaving b's limit as it
     * was. A negative size is rejected; too few remaining bytes throw BufferUnderflowException,
     * and the wrap-around test catches int overflow of position plus size.
     */
    public static ByteBuffer sliceBuffer(ByteBuffer b, int size) throws BufferUnderflowException {
        if (size < 0) {
            throw new IllegalArgumentException("size: " + size);
        }
        final int srcOldLimit = b.limit();
        final int srcOldPosition = b.position();
        final int srcNewPosition = srcOldPosition + size;
        if (srcNewPosition < srcOldPosition || srcNewPosition > srcOldLimit) {
            throw new BufferUnderflowException();
        } else {
            // The limit is narrowed temporarily so slice() covers exactly size bytes; finally
            // restores it even if slicing fails.
            b.limit(srcNewPosition);
            try {
                ByteBuffer result = b.slice();
                // slice() starts in big-endian order, so the source order is copied to keep
                // little-endian reads working.
                result.order(b.order());
                b.position(srcNewPosition);
                return result;
            } finally {
                b.limit(srcOldLimit);
            }
        }
    }

    /**
     * Reads the 24-byte trailer ending just before centralDirOffset: an 8-byte block size followed
     * by two 8-byte magic values. The stored size excludes the block's leading 8-byte size field,
     * so the block starts totalSize + 8 bytes before the central directory. Example:
     * centralDirOffset 10000 and totalSize 4088 give offset 10000 - 4096 = 5904 and a 4096-byte
     * buffer. The block's first 8 bytes must repeat the same size. Returns the whole block,
     * little-endian, with its file offset.
     */
    public static Pair2<ByteBuffer, Long> findApkSigningBlockAt(FileChannel apk, long centralDirOffset) throws IOException, SignatureNotFoundException {
        // At least 32 bytes must precede the central directory, enough for the 8-byte header size
        // and the 24-byte trailer.
        if (centralDirOffset < 32) {
            throw new SignatureNotFoundException(
                    "APK too small for APK Signing Block. ZIP Central Directory offset: " + centralDirOffset
            );
        }

        // Read in the APK Signing Block trailer. (Trailer is the last 24 Bytes)
        ByteBuffer trailer = ByteBuffer.allocate(24);
        apk.position(centralDirOffset - 24);
        apk.read(trailer);
        // Order is set after reading because it only affects the getLong calls below, not the read
        // itself.
        trailer.order(ByteOrder.LITTLE_ENDIAN);
        if (trailer.getLong(8) != 0x20676953204b5041L ||
                trailer.getLong(16) != 0x3234206b636f6c42L) {
            throw new SignatureNotFoundException("No APK Signing Block before ZIP Central Directory");
        }
        // Read in the other fields of the APK Signing Block trailer.
        long totalSize = trailer.getLong(0);
        // The size must cover at least the 24-byte trailer, and size + 8 must still fit in an int
        // for the buffer allocation.
        if ((totalSize < trailer.capacity()) || (totalSize > Integer.MAX_VALUE - 8)) {
            throw new SignatureNotFoundException("APK Signing Block size out of range: " + totalSize);
        }
        int totalSizePlus8 = (int) (totalSize + 8);
        long apkSigningBlockOffset = centralDirOffset - totalSizePlus8;
        // A size larger than the data before the central directory would place the block before
        // the start of the file.
        if (apkSigningBlockOffset < 0) {
            throw new SignatureNotFoundException("APK Signing Block offset out of range: " + apkSigningBlockOffset);
        }

        // read APK_signing block
        apk.position(apkSigningBlockOffset);
        ByteBuffer apkSigningBlock = ByteBuffer.allocate(totalSizePlus8);
        apk.read(apkSigningBlock);
        apkSigningBlock.order(ByteOrder.LITTLE_ENDIAN);
        // read size_of_block from header
        long totalSizeHeader = apkSigningBlock.getLong(0);

        if (totalSizeHeader != totalSize) {
            throw new SignatureNotFoundException(
                    "APK Signing Block sizes in header and footer do not match: " + totalSizeHeader + " vs " + totalSize
            );
        }

        return Pair2.of(apkSigningBlock, apkSigningBlockOffset);
    }

    /**
     * Locates the central directory through the EOCD record, then reads the signing block that
     * sits immediately before it.
     */
    public static Pair2<ByteBuffer, Long> findApkSigningBlock(FileChannel apk) throws IOException, SignatureNotFoundException {
        // Find the offset of ZIP central directory.
        long centralDirOffset = getZipCentralDirectoryOffset(apk);
        // find APK Signing Block
        return findApkSigningBlockAt(apk, centralDirOffset);
    }

    /**
     * Returns an independent view of bytes start (inclusive) to end (exclusive), counted from
     * index 0, with the source's byte order, leaving the source's position and limit unchanged.
     * end is checked against capacity, not against the current limit.
     */
    public static ByteBuffer getSubBuffer(ByteBuffer buffer, int start, int end) {
        if (start < 0) {
            throw new IllegalArgumentException("start: " + start);
        }
        if (end < start) {
            throw new IllegalArgumentException("end < start: " + end + " < " + start);
        }
        int capacity = buffer.capacity();
        if (end > buffer.capacity()) {
            throw new IllegalArgumentException("end > capacity: " + end + " > " + capacity);
        }
        int originalLimit = buffer.limit();
        int originalPosition = buffer.position();
        try {
            // Limit is set before position because position(start) throws if start exceeds the
            // current limit; finally restores in the same order so originalPosition is applied
            // only after originalLimit is back.
            buffer.position(0);
            buffer.limit(end);
            buffer.position(start);
            ByteBuffer result = buffer.slice();
            result.order(buffer.order());
            return result;
        } finally {
            buffer.position(0);
            buffer.limit(originalLimit);
            buffer.position(originalPosition);
        }
    }

    /**
     * Parses the ID-value pairs between the 8-byte leading size and the 24-byte trailer. Each pair
     * is an 8-byte length, then a 4-byte ID, then length - 4 value bytes; for example, length 12
     * gives an ID and an 8-byte value. Values are views into signingBlock kept in file order; a
     * repeated ID keeps its first position but takes the later value.
     */
    public static Map<Integer, ByteBuffer> readSigningBlockPairs(ByteBuffer signingBlock) throws SignatureNotFoundException {
        checkLittleEndian(signingBlock);
        ByteBuffer pairs = getSubBuffer(signingBlock, 8, signingBlock.capacity() - 24);
        Map<Integer, ByteBuffer> results = new LinkedHashMap<>();
        int entryCount = 0;
        while (pairs.hasRemaining()) {
            entryCount++;
            if (pairs.remaining() < 8) {
                throw new SignatureNotFoundException("Insufficient data to read size of APK Signing Block entry #" + entryCount);
            }
            long lenLong = pairs.getLong();
            // The length must cover the 4-byte ID and fit in an int.
            if ((lenLong < 4) || (lenLong > Integer.MAX_VALUE)) {
                throw new SignatureNotFoundException("APK Signing Block entry #" + entryCount + " size out of range: " + lenLong);
            }
            int len = (int) lenLong;
            // The end of the pair is fixed before the ID is read, so the position jump below skips
            // exactly len bytes past the length field.
            int nextEntryPos = pairs.position() + len;
            if (len > pairs.remaining()) {
                throw new SignatureNotFoundException(
                        "APK Signing Block entry #" + entryCount + " size out of range: " + len
                                + ", available: " + pairs.remaining()
                );
            }
            results.put(pairs.getInt(), sliceBuffer(pairs, len - 4));
            pairs.position(nextEntryPos);
        }
        return results;
    }

    // Reads the entries of the APK Signing Block as strings, skipping the v2 signature entry.
    public static Map<Integer, String> readSigningBlockEntries(String apkPath) {
        // Returns null for an empty path. Any failure while opening or parsing is printed, and the
        // map built so far, possibly empty, is returned.
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }

        RandomAccessFile apk = null;
        final Map<Integer, String> result = new HashMap<>();
        try {
            apk = new RandomAccessFile(apkPath, "r");

            Pair2<ByteBuffer, Long> apkSigningBlock = findApkSigningBlock(apk.getChannel());

            Map<Integer, ByteBuffer> signingBlockPairs = readSigningBlockPairs(apkSigningBlock.getFirst());
            for (Map.Entry<Integer, ByteBuffer> entry : signingBlockPairs.entrySet()) {
                if (entry == null || entry.getKey() == null) {
                    continue;
                }
                int id = entry.getKey();
                if (id == Constants.APK_Signature_v2_ID) {
                    continue;
                }

                try {
                    // Bytes are decoded with the platform default charset; an entry that fails is
                    // dropped while the rest continue.
                    result.put(entry.getKey(), new String(toByteArray(entry.getValue())));
                } catch (Throwable e) {
                    // skip entries that cannot be read
                }
            }


        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // Closed on every path; a failure to close is ignored so the collected map is still
            // returned.
            if (apk != null) {
                try {
                    apk.close();
                } catch (Throwable e) {

                }
            }
        }
        return result;
    }

    /**
     * findEndOfCentralDirectory returns the ZIP comment length, not a position;
     * readZipCentralDirectoryOffset uses that length to locate the offset field from the end of
     * the file.
     */
    public static long getZipCentralDirectoryOffset(FileChannel fileChannel) throws IOException {
        // Find the length of the comment after the End of Central Directory record.
        long eocdOffset = findEndOfCentralDirectory(fileChannel);
        // read Offset of start of Zip Central Directory
        return readZipCentralDirectoryOffset(fileChannel, eocdOffset);
    }

    /**
     * Scans backwards from the latest position a 22-byte EOCD record can start, up to 65535 bytes
     * earlier, the largest comment the 2-byte length field allows. A match needs the marker plus a
     * comment length at record offset 20 equal to the bytes between the record's end and the
     * file's end. Example: a 1000-byte file with a 5-byte comment has its record at 973; there i =
     * 5 and the field reads 5, so 5 is returned.
     */
    public static long findEndOfCentralDirectory(FileChannel fileChannel) throws IOException {
        long fileSize = fileChannel.size();
        if (fileSize < 22) {
            throw new IOException("APK too small for ZIP End of Central Directory (EOCD) record");
        }
        long maxCommentLen = 0xffff;

        long maxPossibleEOCDOffset = fileSize - 22;

        long beginSearchOffset = Math.min(maxPossibleEOCDOffset, maxCommentLen);

        for (long i = 0; i <= beginSearchOffset; i++) {
            long now = maxPossibleEOCDOffset - i;
            ByteBuffer eocdR = ByteBuffer.allocate(4);
            fileChannel.position(now);
            fileChannel.read(eocdR);
            eocdR.order(ByteOrder.LITTLE_ENDIAN);
            int eocdNum = eocdR.getInt(0);
            if (eocdNum == 0x06054b50) {
                // find EOCD
                ByteBuffer eocdLen = ByteBuffer.allocate(2);
                fileChannel.position(now + 20);
                fileChannel.read(eocdLen);
                eocdLen.order(ByteOrder.LITTLE_ENDIAN);
                // The 2-byte length is masked so it reads as unsigned, 0 to 65535.
                int comment_char_count = eocdLen.getShort(0) & 0xffff;

                // This check rejects marker bytes that occur by chance inside the comment.
                if (comment_char_count == i) {
                    return comment_char_count;
                }
            }
        }
        throw new IOException("ZIP End of Central Directory (EOCD) record not found");
    }

    /**
     * eocdOffset is the comment length. The central directory offset is the 4-byte field at offset
     * 16 of the 22-byte record, so it sits at size - commentLength - 22 + 16 = size -
     * commentLength - 6; for a 1000-byte file with no comment that is byte 994.
     */
    public static long readZipCentralDirectoryOffset(FileChannel apk, long eocdOffset) throws IOException {
        ByteBuffer cenOffsetR = ByteBuffer.allocate(4);
        cenOffsetR.order(ByteOrder.LITTLE_ENDIAN);
        apk.position(apk.size() - eocdOffset - 6);
        apk.read(cenOffsetR);
        return cenOffsetR.getInt(0);
    }

    /**
     * Posts to the main looper's queue even when called on the main thread, so the runnable runs
     * later rather than inline.
     */
    public static void runOnUiThread(Runnable runnable) {
        Handler mainHandler = getMainHandler();
        mainHandler.post(runnable);
    }

    public static void postDelayedOnMainThread(long delayMillis, Runnable runnable) {
        Handler mainHandler = getMainHandler();
        mainHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * Finds this process by pid in the running-process list; returns null if the list is
     * unavailable or holds no match.
     */
    public static String getProcessName(Context context) {
        int myPid = android.os.Process.myPid();
        List<ActivityManager.RunningAppProcessInfo> lists = getRunningAppProcesses(context);
        if (lists == null) {
            return null;
        }
        for (int i = 0; i < lists.size(); i++) {
            ActivityManager.RunningAppProcessInfo appProcess = lists.get(i);
            if (appProcess != null && appProcess.pid == myPid) {
                return appProcess.processName;
            }
        }
        AppLogger.warn("ExAppUtil", "getProcessName, but process pid not exist in Running Stack");
        return null;
    }

    /**
     * Logs and returns null when the activity service is missing; a null list from the system is
     * logged and passed through.
     */
    public static List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            AppLogger.warn("ExAppUtil", "getRunningProcess, Can't fine Activity Service, %s", context);
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> lists = am.getRunningAppProcesses();
        if (lists == null) {
            AppLogger.warn("ExAppUtil", "getRunningProcess, process info list is nil, %s", context);
        }
        return lists;
    }

    /**
     * Holds the ID of the signing-block entry that readSigningBlockEntries skips.
     */
    static class Constants {
        public static final int APK_Signature_v2_ID = 0x7109871a;

    }

    /**
     * The unsynchronized read covers the common case; the second check inside the lock keeps two
     * racing threads from each creating a handler.
     */
    public static Handler getMainHandler() {
        if (mainHandler == null) {
            synchronized (ExAppUtil.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }


    /**
     * Removes all WebView cookies without a completion callback, then flush writes the cookie
     * store to persistent storage.
     */
    public static void clearCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }

    /**
     * True only when the screen is on and a running process named after the package has foreground
     * importance; a null process list returns false before the screen is checked.
     */
    public static boolean isAppInForeground() {
        ContextWrapper application = ExAppContext.getApplication();

        ActivityManager activityManager = (ActivityManager) application.getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = application.getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses =
                activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }

        PowerManager powerManager = (PowerManager) application.getSystemService(Context.POWER_SERVICE);
        //屏幕不亮时不算亮屏
        if (!powerManager.isScreenOn()) {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}
