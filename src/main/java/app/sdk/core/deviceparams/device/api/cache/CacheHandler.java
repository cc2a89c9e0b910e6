package app.sdk.core.deviceparams.device.api.cache;

import android.text.TextUtils;

/**
 * One link of the id cache chain. loadX(value, fallback): a non-empty value is stored here and in
 * the links after this one and returned; otherwise the value stored here is returned, or else the
 * one the next links give (fallback at the end of the chain), which is then stored here too.
 */
public abstract class CacheHandler {

    private static final String SEPARATOR = "\n";

    private CacheHandler mNext;

    public void setNext(CacheHandler next) {
        mNext = next;
    }

    protected abstract String get(String key);

    protected abstract void put(String key, String value);

    protected abstract void remove(String key);

    public void clear(String key) {
        remove(key);
        if (mNext != null) {
            mNext.clear(key);
        }
    }

    protected String load(String key, String value, String fallback) {
        if (!TextUtils.isEmpty(value)) {
            put(key, value);
            if (mNext != null) {
                mNext.load(key, value, fallback);
            }
            return value;
        }
        String stored = get(key);
        if (!TextUtils.isEmpty(stored)) {
            return stored;
        }
        String found = mNext != null ? mNext.load(key, null, fallback) : fallback;
        if (!TextUtils.isEmpty(found)) {
            put(key, found);
        }
        return found;
    }

    public String loadDeviceId(String value, String fallback) {
        return load("device_id", value, fallback);
    }

    public String loadOpenUdid(String value, String fallback) {
        return load("openudid", value, fallback);
    }

    public String loadClientUdid(String value, String fallback) {
        return load("clientudid", value, fallback);
    }

    public String loadSerialNumber(String value, String fallback) {
        return load("serial_number", value, fallback);
    }

    public String loadSystemDeviceId(String value, String fallback) {
        return load("udid", value, fallback);
    }

    public String loadDeviceInfo(String value, String fallback) {
        return load("device_info", value, fallback);
    }

    public String[] loadDeviceIds(String[] value, String[] fallback) {
        String joined = load("udid_list", join(value), join(fallback));
        return TextUtils.isEmpty(joined) ? fallback : joined.split(SEPARATOR);
    }

    private static String join(String[] values) {
        if (values == null || values.length == 0) {
            return null;
        }
        return TextUtils.join(SEPARATOR, values);
    }
}
