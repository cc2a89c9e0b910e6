/*
 * Builds and hands out device identifiers: open UDID, client UDID, serial number, device ID,
 * system device IDs and a device-info JSON array. Each value comes from a read of the device, a
 * chain of caches, or both. The constructor links a preference cache to a CacheChain and then to
 * up to three external FileCache handlers, so each load through mCacheHandler passes along the
 * whole chain. Getters other than getDeviceId append the instance suffix to what the chain
 * returns. Results are memoized in static fields that every instance shares. clear,
 * clearDeviceIdPrefs and updateDeviceId reset or replace the device ID.
 */
package app.deviceparams;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.sdk.StringUtils;
import app.deviceparams.common.MapUtils;
import app.sdk.core.deviceparams.device.api.DeviceParamsSource;
import app.sdk.core.deviceparams.device.api.cache.CacheChain;
import app.sdk.core.deviceparams.device.api.cache.CacheHandler;
import app.sdk.core.deviceparams.device.api.cache.CacheUtils;
import app.sdk.core.deviceparams.device.api.cache.FileCache;
import app.sdk.core.deviceparams.device.api.cache.PreferenceCache;
import app.sdk.core.deviceparams.info.AppInfo;
import app.deviceparams.util.DeviceInfoReader;
import app.deviceparams.util.IdValidator;

import com.bytedance.common.utility.Logger;

import java.io.File;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.nio.channels.FileLock;
import java.security.SecureRandom;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceParamsProvider implements DeviceParamsSource {
    /**
     * Process-wide memo values. Once a getter stores a non-empty value, later calls on any
     * instance return it without touching the caches, even if that instance has a different
     * suffix.
     */
    public static volatile String sDeviceId;
    public static String[] sSuffixedIds;
    public static String sOpenUdid;
    public static String sClientUdid;
    public static JSONArray sJsonCache;
    public static String sSerialNumber;
    public static String sDeviceIdFallback;
    public final Context mContext;
    /**
     * Kept apart from the chain head so the open and client UDID paths can query it directly,
     * skipping the preference cache.
     */
    public final CacheChain mCacheChain;
    public final String mSuffix;
    /**
     * Head of the handler chain; load and clear calls made here travel through every linked
     * handler.
     */
    public CacheHandler mCacheHandler;

    public DeviceParamsProvider(Context context, boolean isLocalTest) {
        // "_local" in local-test mode, otherwise empty; most getters append it to the IDs they
        // return.
        mSuffix = suffixFor(isLocalTest);
        mContext = context.getApplicationContext();
        CacheHandler cacheHandler;
        CacheHandler externalFileCache;
        String path;
        // Collects the path of each file cache that was built; it runs only in non-anonymous mode,
        // after all three paths are tried.
        Monitor exceptionMonitor = new Monitor();
        // 依次串联缓存：SP -> 缓存链 -> 各外部文件
        mCacheHandler = new PreferenceCache(mContext);
        mCacheChain = new CacheChain(mContext);
        // cacheHandler always tracks the chain tail, so each new handler is linked after the last
        // one that was built.
        cacheHandler = mCacheHandler;
        cacheHandler.setNext(mCacheChain);
        cacheHandler = mCacheChain;
        // If getExternalCacheDir() returns null, getParent() throws, the catch skips this handler,
        // and the tail stays at the CacheChain. For example, in anonymous mode with cache dir
        // /x/app/cache, the path is /x/app/device_id.
        try {
            String name;
            if (AppInfo.isAnonymous()) {
                name = "device_id";
            } else {
                name = CacheUtils.getCacheFileName();
            }
            path = mContext.getExternalCacheDir().getParent() + "/" + name;
            externalFileCache = new FileCache(mContext, true, path);
            cacheHandler.setNext(externalFileCache);
            cacheHandler = externalFileCache;
            exceptionMonitor.add(path);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The same variable is reused as the tail pointer for the two shared-storage caches.
        externalFileCache = cacheHandler;

        try {
            path = Environment.getExternalStorageDirectory().getPath() + CacheUtils.decode("L0FuZHJvaWQvZGF0YS9jb20uc25zc2RrLmFwaS9ieXRlZGFuY2U=") + mSuffix;
            // Unlike the app-specific cache above, which is built with true, both shared-storage
            // caches are built with the inverse of anonymous mode.
            FileCache fileCache = new FileCache(mContext, !AppInfo.isAnonymous(), path);
            externalFileCache.setNext(fileCache);
            externalFileCache = fileCache;
            exceptionMonitor.add(path);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            path = Environment.getExternalStorageDirectory().getPath() + "/" + CacheUtils.getCacheFileName() + mSuffix;
            // The last handler; the tail is not advanced because nothing is linked after it.
            externalFileCache.setNext(new FileCache(mContext, !AppInfo.isAnonymous(), path));
            exceptionMonitor.add(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!AppInfo.isAnonymous()) {
            exceptionMonitor.execute();
        }
    }

    public final String suffixFor(boolean isLocalTest) {
        return isLocalTest ? "_local" : "";
    }


    @Override
    public void clear(String key) {
        // Only the chain is cleared; sDeviceId is left as it is, so getDeviceId keeps returning
        // the memoized value.
        mCacheHandler.clear(key);


        // Building this log message itself runs a full-chain device ID load.
        TelecomPreCodeListener.d(TelecomPreCodeListener.TAG, "DeviceParamsProvider#clear key=" + key + " sDeviceId=" + sDeviceId + " mCacheHandler.loadDeviceId()=" + mCacheHandler.loadDeviceId("", ""));
    }

    /**
     * 清除前先通过共享SP中的标记(key--flag)判断是否已经清除过，避免重复清除
     */
    public void clearDeviceIdPrefs(Context context, String clearKey) {

        TelecomPreCodeListener.d(TelecomPreCodeListener.TAG, "DeviceParamsProvider#clear clearKey=" + clearKey + " sDeviceId=" + sDeviceId + " mCacheHandler.loadDeviceId()=" + mCacheHandler.loadDeviceId("", ""));

        // An empty key returns before sDeviceId is reset, so nothing changes.
        if (TextUtils.isEmpty(clearKey)) {
            return;
        }

        // Reset before the flag check, so even an already-used key forces the next getDeviceId to
        // reload from the chain.
        sDeviceId = null;

        // One flag per key. For example, clearKey "v2" gives "clear_key_prefixv2". Once that flag
        // is true, the stored IDs are never removed again for the same key.
        final String key_flag = "clear_key_prefix" + clearKey;
        SharedPreferences sp = AppInfo.getPreferences(context);
        boolean settledFlag = sp.getBoolean(key_flag, false);
        if (!settledFlag) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean(key_flag, true);
            if (sp.contains("device_id")) {
                editor.remove("device_id");
            }
            if (sp.contains("install_id")) {
                editor.remove("install_id");
            }
            // apply() is asynchronous; the chain-wide clear below runs without waiting for the
            // preference write.
            editor.apply();
            mCacheHandler.clear("device_id");
            if (Logger.debug()) {
                Logger.d("DeviceParamsProvider", "clearKey : " + clearKey + " :clear installId and deviceId finish");
            }
        } else {
            if (Logger.debug()) {
                Logger.d("DeviceParamsProvider", "clearKey : " + clearKey + " : is already cleared");
            }
        }


        TelecomPreCodeListener.d(TelecomPreCodeListener.TAG, "DeviceParamsProvider#clear mCacheHandler.loadDeviceId()=" + mCacheHandler.loadDeviceId("", ""));
    }

    /**
     * @param firewall 为true时新生成的openudid才会与外部文件中的值同步
     */
    @Override
    public String getOpenUdid(boolean firewall) {
        if (!StringUtils.isEmpty(sOpenUdid)) {
            return sOpenUdid;
        }
        String openudid = null;
        openudid = DeviceInfoReader.readAndroidId(mContext);
        try {
            // The Android ID is used only when it is non-null, at least 13 characters, and not the
            // one rejected literal. It is then offered to the full chain as the candidate value.
            if (openudid != null && !openudid.equals("9774d56d682e549c") && openudid.length() >= 13) {
                openudid = mCacheHandler.loadOpenUdid(null, openudid);
            } else {
                SharedPreferences preferences = mContext.getSharedPreferences(AppInfo.getPreferencesName(), Context.MODE_PRIVATE);
                String stored = preferences.getString("openudid", null);
                if (!IdValidator.isValid(stored)) {
                    final SecureRandom random = new SecureRandom();
                    // An 80-bit random number in hex, so at most 20 characters.
                    stored = new BigInteger(64 + 16, random).toString(16);
                    if (stored.charAt(0) == '-') {
                        stored = stored.substring(1);
                    }
                    int l = stored.length();
                    final int L = 13;
                    // Leading zero bits can shorten the hex. For example, an 11-character result
                    // is padded on the left with "FF" to reach 13.
                    if (l < L) {
                        final StringBuilder sb = new StringBuilder();
                        for (int i = L - l; i > 0; i--) {
                            sb.append('F');
                        }
                        stored = sb.append(stored).toString();
                    }

                    if (firewall) {
                        // The shared external file is consulted first, then the CacheChain. An
                        // existing valid ID from either one replaces the freshly generated value.
                        String openUDIDString = loadFromExternalFile("openudid.dat", null);
                        openUDIDString = mCacheChain.loadOpenUdid(openUDIDString, stored);
                        if (IdValidator.isValid(openUDIDString)) {
                            stored = openUDIDString;
                        }
                    }

                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("openudid", stored);
                    // commit() writes synchronously, so the ID is persisted before it is returned.
                    editor.commit();
                } else {
                    // A valid stored ID is passed to the chain as the first argument; the return
                    // value is ignored.
                    mCacheChain.loadOpenUdid(stored, null);
                }
                openudid = stored;
            }
        } catch (Exception e) {
            Logger.w("DeviceParamsProvider", "exception when making openudid: " + e);
        }
        // If the chain call throws, openudid still holds the raw Android ID, which is then
        // suffixed and memoized.
        if (!StringUtils.isEmpty(openudid)) {
            openudid += mSuffix;
        }
        if (!StringUtils.isEmpty(openudid)) {
            sOpenUdid = openudid;
        }
        return openudid;
    }

    @Override
    public String getSerialNumber() {
        if (!StringUtils.isEmpty(sSerialNumber)) {
            return sSerialNumber;
        }
        try {
            // The platform value is only a candidate; the chain decides the final value.
            String cache = DeviceInfoReader.readSerialNumber(mContext);
            cache = mCacheHandler.loadSerialNumber(null, cache);
            if (!StringUtils.isEmpty(cache)) {
                cache += mSuffix;
            }
            // An empty result is stored, but the isEmpty check above makes the next call read
            // again. An exception returns null without storing anything.
            sSerialNumber = cache;
            return sSerialNumber;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String getDeviceId() {
        if (!StringUtils.isEmpty(sDeviceId)) {
            return sDeviceId;
        }
        // Comes from the chain alone, with empty candidates and no suffix. An empty result is not
        // memoized, so every call retries.
        sDeviceId = mCacheHandler.loadDeviceId("", "");

        return sDeviceId;
    }

    @Override
    public String getDeviceIdCached() {
        if (!StringUtils.isEmpty(sDeviceIdFallback)) {
            return sDeviceIdFallback;
        }
        try {
            String cache = DeviceInfoReader.getDeviceId(mContext);
            // Same pattern as getSerialNumber, but through the chain's system-device-ID slot.
            cache = mCacheHandler.loadSystemDeviceId(null, cache);
            if (!StringUtils.isEmpty(cache)) {
                cache += mSuffix;
            }
            sDeviceIdFallback = cache;
            return sDeviceIdFallback;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String[] getDeviceIds() {
        // An empty array is never treated as cached, so a device with no IDs is re-read on every
        // call.
        if (sSuffixedIds != null && sSuffixedIds.length > 0) {
            return sSuffixedIds;
        }
        try {
            String[] cache = DeviceInfoReader.readDeviceIds(mContext);
            cache = mCacheHandler.loadDeviceIds(null, cache);
            // A null from the chain becomes an empty array, so success never returns null.
            if (cache == null) {
                cache = new String[0];
            }
            for (int i = 0; i < cache.length; i++) {
                // The suffix is appended in place to the array returned by the chain.
                cache[i] += mSuffix;
            }
            sSuffixedIds = cache;
            return sSuffixedIds;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String getClientUdid() {
        if (!TextUtils.isEmpty(sClientUdid)) {
            return sClientUdid;
        }
        String client_udid = "";
        try {
            String prefsName = AppInfo.getPreferencesName();
            SharedPreferences preferences = mContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            client_udid = preferences.getString("clientudid", null);

            // Same scheme as the open UDID fallback, except a random UUID is the candidate and the
            // external file is always consulted.
            if (!IdValidator.isValid(client_udid)) {
                client_udid = UUID.randomUUID().toString();
                String udid = loadFromExternalFile("clientudid.dat", null);
                udid = mCacheChain.loadClientUdid(udid, client_udid);
                if (IdValidator.isValid(udid)) {
                    client_udid = udid;
                }

                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("clientudid", client_udid);
                editor.commit();
            } else {
                mCacheChain.loadClientUdid(client_udid, null);
            }
            if (!StringUtils.isEmpty(client_udid)) {
                client_udid += mSuffix;
            }
        } catch (Exception e) {
            Logger.w("DeviceParamsProvider", "exception when making client_udid: " + e);
            e.printStackTrace();
            // On failure "" is returned and nothing is memoized, so the next call tries again.
            return "";
        }
        sClientUdid = client_udid;
        return sClientUdid;
    }

    @Override
    public void updateDeviceId(String deviceId) {
        // An empty ID or one equal to the memoized value does nothing.
        if (MapUtils.isEmpty(deviceId) || StringUtils.equal(deviceId, sDeviceId)) {
        } else {
            // The exception is only created to attach a stack trace to the log entry; it is never
            // thrown.
            TelecomPreCodeListener.d(TelecomPreCodeListener.TAG, "DeviceParamsProvider#updateDeviceId deviceId=" + deviceId + " sDeviceId=" + sDeviceId + " mCacheHandler.loadDeviceId()=" + mCacheHandler.loadDeviceId("", ""), new RuntimeException("stacktrace"));

            // The new ID is offered first and the current one second; whatever the chain returns
            // becomes the memoized device ID.
            sDeviceId = mCacheHandler.loadDeviceId(deviceId, sDeviceId);

        }
    }

    @Nullable
    @Override
    public JSONArray getDeviceInfoArray() {
        String jsonString;
        if (sJsonCache != null) {
            return sJsonCache;
        }
        try {
            JSONArray deviceInfo = DeviceInfoReader.readDeviceInfo(mContext);
            jsonString = deviceInfo.toString();
            jsonString = mCacheHandler.loadDeviceInfo(null, jsonString);
            // Parse failure or a null from the chain lands in the catch, which returns null and
            // leaves the cache empty.
            JSONArray result = new JSONArray(jsonString);
            if (!TextUtils.isEmpty(mSuffix)) {
                appendSuffixToIds(result, mSuffix);
            }
            sJsonCache = result;
            return sJsonCache;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public void bindAccount(Account account) {
        // The account goes only to the CacheChain; the other handlers never see it.
        mCacheChain.setAccount(account);
    }

    /**
     * 给数组中每个对象的id拼接后缀
     *
     * @param deviceParamsArray
     * @param suffix
     * @throws JSONException
     */
    public final void appendSuffixToIds(JSONArray deviceParamsArray, String suffix) throws JSONException {
        if (deviceParamsArray == null) {
            return;
        }
        if (deviceParamsArray.length() == 0) {
            return;
        }
        for (int i = 0; i < deviceParamsArray.length(); i++) {
            JSONObject stats = deviceParamsArray.optJSONObject(i);
            if (stats != null) {
                // optString gives "" for a missing key, so objects without an id and non-object
                // entries are left as they are. For example, {"id":"abc"} with "_local" becomes
                // {"id":"abc_local"}.
                String id = stats.optString("id");
                if (!TextUtils.isEmpty(id)) {
                    stats.remove("id");
                    stats.put("id", id + suffix);
                }
            }
        }
    }


    public static String loadFromExternalFile(String name, String value) {
        // With storage unmounted or the parent directory missing, the caller's value comes back
        // and no file is written.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return value;
        }
        RandomAccessFile r = null;
        FileLock l = null;
        try {
            File f = null;
            String parent = android.os.Environment.getExternalStorageDirectory().getPath() + CacheUtils.decode("L0FuZHJvaWQvZGF0YS9jb20uc25zc2RrLmFwaS9jYWNoZQ==") + "/";
            String filename = parent + name;
            File dir = new File(parent);
            if (!dir.exists()) {

                return value;
            }

            f = new File(filename);
            // Mode "rwd" creates the file if it is missing and writes content synchronously.
            r = new RandomAccessFile(f, "rwd");

            // An exclusive lock on the file for the read-then-write sequence below.
            l = r.getChannel().lock();
            if (f.isFile()) {
                byte[] buf = new byte[161];
                int n = r.read(buf, 0, 161);
                // Only reads of 1 to 160 bytes count. An empty new file returns -1, and a file of
                // 161 bytes or more reaches the cap and is rejected, so both fall through to the
                // overwrite below.
                if (n > 0 && n < 161) {
                    String storedId = new String(buf, 0, n, "UTF-8");
                    if (IdValidator.isValid(storedId)) {
                        return storedId;
                    }
                }
            }
            // With no value to store, an invalid file is left untouched.
            if (StringUtils.isEmpty(value)) {
                return value;
            }
            byte[] buf = value.getBytes("UTF-8");
            // Truncating first keeps leftover bytes of a longer old ID from staying after the new
            // one.
            r.setLength(0);
            r.write(buf);
            return value;
        } catch (Exception e) {
            // Errors are only logged; the caller's value is returned.
            Logger.d("DeviceParamsProvider", "load openudid exception " + e);
        } finally {
            // The lock is released before the file is closed; failures in either step are ignored.
            if (l != null) {
                try {
                    l.release();
                } catch (Exception e) {
                }
            }

            if (r != null) {
                try {
                    r.close();
                } catch (Exception e) {
                }
            }
        }
        return value;
    }
}
