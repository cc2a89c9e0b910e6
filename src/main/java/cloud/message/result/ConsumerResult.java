package cloud.message.result;

import org.json.JSONObject;

/**
 * The result a consumer gives a cloud command: whether it found data, a message, and extra info.
 */
public class ConsumerResult {

    public final boolean hasData;
    public final String message;
    public final JSONObject extra;

    private ConsumerResult(boolean hasData, String message, JSONObject extra) {
        this.hasData = hasData;
        this.message = message;
        this.extra = extra;
    }

    public static ConsumerResult build(boolean hasData, String message, JSONObject extra) {
        return new ConsumerResult(hasData, message, extra);
    }
}
