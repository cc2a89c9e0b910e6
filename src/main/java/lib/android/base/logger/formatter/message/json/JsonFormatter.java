package lib.android.base.logger.formatter.message.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import lib.android.base.logger.formatter.LogFormatter;

/**
 * Indents a JSON object or array; text that is not JSON is returned as it is.
 */
public class JsonFormatter implements LogFormatter<String> {

    private static final int INDENT = 4;

    @Override
    public String format(String data) {
        if (data == null) {
            return null;
        }
        String trimmed = data.trim();
        try {
            if (trimmed.startsWith("{")) {
                return new JSONObject(trimmed).toString(INDENT);
            }
            if (trimmed.startsWith("[")) {
                return new JSONArray(trimmed).toString(INDENT);
            }
        } catch (JSONException e) {
            return data;
        }
        return data;
    }
}
