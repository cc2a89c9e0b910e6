// Stand-in API server (stubs/apiserver): JSON helpers for its answers, including the envelope the
// app's callers check (err_no 0 = success, err_tips / err_tips_en, message, data).
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Collection;
import java.util.Map;

final class J {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** err_no for calls that need a signed-in user (the account layer's "session expired" code). */
    static final int NOT_LOGGED_IN = 105;
    static final int NOT_FOUND = 4004;
    static final int INVALID = 4000;
    static final int NOT_ALLOWED = 4003;

    private J() {
    }

    /** An object from name/value pairs; null values are left out. */
    static JsonObject o(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            if (value != null) {
                object.add((String) pairs[i], v(value));
            }
        }
        return object;
    }

    static JsonElement v(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement) return (JsonElement) value;
        if (value instanceof String) return new JsonPrimitive((String) value);
        if (value instanceof Number) return new JsonPrimitive((Number) value);
        if (value instanceof Boolean) return new JsonPrimitive((Boolean) value);
        if (value instanceof Collection) return arr((Collection<?>) value);
        if (value instanceof Map) {
            JsonObject object = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                object.add(String.valueOf(e.getKey()), v(e.getValue()));
            }
            return object;
        }
        return GSON.toJsonTree(value);
    }

    static JsonArray arr(Collection<?> values) {
        JsonArray array = new JsonArray();
        if (values != null) {
            for (Object value : values) {
                array.add(v(value));
            }
        }
        return array;
    }

    /** Success envelope with data (data may be null). */
    static JsonObject ok(Object data) {
        JsonObject object = envelope(0, "", "", "success");
        if (data != null) {
            object.add("data", v(data));
        }
        return object;
    }

    /** Success envelope with top-level fields instead of data (video_info, sign, description ...). */
    static JsonObject okFields(Object... pairs) {
        JsonObject object = envelope(0, "", "", "success");
        JsonObject fields = o(pairs);
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            object.add(e.getKey(), e.getValue());
        }
        return object;
    }

    static JsonObject err(int code, String tips, String tipsEn) {
        return envelope(code, tips, tipsEn, "error");
    }

    static JsonObject notLoggedIn() {
        return envelope(NOT_LOGGED_IN, "未登录", "Not logged in", "not_login");
    }

    static JsonObject notFound(String what) {
        return err(NOT_FOUND, "内容不存在", what + " not found");
    }

    private static JsonObject envelope(int code, String tips, String tipsEn, String message) {
        JsonObject object = new JsonObject();
        object.addProperty("err_no", code);
        object.addProperty("err_tips", tips);
        object.addProperty("err_tips_en", tipsEn);
        object.addProperty("message", message);
        return object;
    }

    /** Page page_no (1-based) of page_count items; page_no <= 0 counts as 1, page_count <= 0 as 20. */
    static <T> java.util.List<T> page(java.util.List<T> all, int pageNo, int pageCount) {
        if (pageNo <= 0) pageNo = 1;
        if (pageCount <= 0) pageCount = 20;
        int from = (int) Math.min((long) (pageNo - 1) * pageCount, all.size());
        int to = Math.min(from + pageCount, all.size());
        return new java.util.ArrayList<T>(all.subList(from, to));
    }
}
