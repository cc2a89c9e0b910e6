package rpc.codec;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

/**
 * Reads the charset of a content type, and turns a parameter object into name/value pairs.
 */
public final class MimeUtils {

    public static final Gson GSON = new Gson();

    private MimeUtils() {
    }

    /**
     * The charset named in a content type, e.g. "utf-8" for "application/json; charset=utf-8";
     * the default when it names none.
     */
    public static String getCharset(String mimeType, String defaultCharset) {
        if (mimeType == null) return defaultCharset;
        for (String part : mimeType.split(";")) {
            String p = part.trim();
            if (p.regionMatches(true, 0, "charset=", 0, 8)) {
                String charset = p.substring(8).trim();
                if (charset.startsWith("\"") && charset.endsWith("\"") && charset.length() > 1) {
                    charset = charset.substring(1, charset.length() - 1);
                }
                return charset.length() == 0 ? defaultCharset : charset;
            }
        }
        return defaultCharset;
    }

    /**
     * A Map gives its entries; any other object gives its instance fields, each under its
     * SerializedName when it has one. Null values are left out. Strings, numbers, booleans and
     * enums are written as text, File values go to files (when a map is given), and anything
     * else is written as JSON. Nothing in a parameter object names a header, so headers is left
     * as it is.
     */
    public static void parseParams(Object source, Map<String, String> headers, Map<String, String> params,
                                   Map<String, File> files) {
        if (source == null) return;
        if (source instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) source).entrySet()) {
                if (e.getKey() != null) {
                    put(String.valueOf(e.getKey()), e.getValue(), params, files);
                }
            }
            return;
        }
        for (Class<?> c = source.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) continue;
                SerializedName serializedName = field.getAnnotation(SerializedName.class);
                String name = serializedName != null ? serializedName.value() : field.getName();
                try {
                    field.setAccessible(true);
                    put(name, field.get(source), params, files);
                } catch (IllegalAccessException ignored) {
                }
            }
        }
    }

    public static void put(String name, Object value, Map<String, String> params, Map<String, File> files) {
        if (value == null) return;
        if (value instanceof File) {
            if (files != null) files.put(name, (File) value);
        } else if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                || value instanceof Character || value instanceof Enum) {
            params.put(name, String.valueOf(value));
        } else {
            params.put(name, GSON.toJson(value));
        }
    }
}
