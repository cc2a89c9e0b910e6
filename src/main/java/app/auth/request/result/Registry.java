/*
 * Process-wide, thread-safe map from a model class to one Model instance. register ignores null
 * models and replaces any earlier entry. get casts unchecked and returns null when nothing is
 * registered; a null token throws, because ConcurrentHashMap rejects null keys.
 */
package app.auth.request.result;

import app.auth.request.model.Model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Registry {

    public static Map<Class, Model> registry=new ConcurrentHashMap<>();

    public static <T extends Model> void register(Class<T> token, Model model) {
        if(model != null) {
            registry.put(token, model);
        }
    }

    public static <T extends Model> T get(Class<T> token) {
        return (T) registry.get(token);
    }
}
