package effect.core.common.service;

import java.io.InputStream;

/**
 * Turns objects into JSON text and JSON streams into objects for the effect requests.
 */
public interface JsonConverter {
    <T> String toJson(T obj);

    <T> T fromJson(InputStream inputStream, Class<T> clazz);
}
