package lib.android.base.logger.formatter.message.parcel;

import android.os.Bundle;

import lib.android.base.logger.formatter.LogFormatter;

/**
 * Lists a bundle's entries as "Bundle[{key=value, ...}]".
 */
public class BundleFormatter implements LogFormatter<Bundle> {

    @Override
    public String format(Bundle data) {
        if (data == null) {
            return "Bundle[null]";
        }
        StringBuilder sb = new StringBuilder("Bundle[{");
        boolean first = true;
        for (String key : data.keySet()) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            Object value = data.get(key);
            sb.append(key).append('=');
            if (value instanceof Bundle) {
                sb.append(format((Bundle) value));
            } else {
                sb.append(value);
            }
        }
        return sb.append("}]").toString();
    }
}
