package lib.android.base.logger.formatter.message.parcel;

import android.content.Intent;

import lib.android.base.logger.formatter.LogFormatter;

/**
 * Shows an intent's action, data, component and flags, then its extras.
 */
public class IntentFormatter implements LogFormatter<Intent> {

    private final BundleFormatter bundleFormatter = new BundleFormatter();

    @Override
    public String format(Intent data) {
        if (data == null) {
            return "Intent[null]";
        }
        StringBuilder sb = new StringBuilder("Intent[");
        sb.append("action=").append(data.getAction());
        sb.append(", data=").append(data.getDataString());
        sb.append(", component=").append(data.getComponent() != null ? data.getComponent().flattenToShortString() : null);
        sb.append(", flags=0x").append(Integer.toHexString(data.getFlags()));
        if (data.getExtras() != null) {
            sb.append(", extras=").append(bundleFormatter.format(data.getExtras()));
        }
        return sb.append(']').toString();
    }
}
