/*
 * Service locator that caches one instance per Class in SERVICES. getService resolves a miss in
 * order: a registered ServiceFactory, BuiltinServiceProvider, then a reflectively loaded proxy
 * class; whichever yields a non-null object is stored through putService, which also fires and
 * removes any callback waiting on that class.
 */
package service.locator;

import com.bytedance.news.common.service.manager.IServiceProxy;

import java.util.concurrent.ConcurrentHashMap;

public class ServiceManager {

    public static final ConcurrentHashMap<Class, Object> SERVICES = new ConcurrentHashMap<>();

    @SuppressWarnings("rawtypes")
    public static final ConcurrentHashMap<Class, ServiceFactory<?>> factories = new ConcurrentHashMap<>();

    @SuppressWarnings("rawtypes")
    public static final ConcurrentHashMap<Class, ServiceCallback> callbacks = new ConcurrentHashMap<>();

    public static <T> void registerFactory(Class<T> clazz, ServiceFactory<T> factory) {
        factories.put(clazz, factory);
    }

    /**
     * Stores directly, bypassing putService, so a pending callback for the class is not fired.
     */
    public static <T> void registerInstance(Class<T> clazz, T instance) {
        SERVICES.put(clazz, instance);
    }

    public static <T> T getService(Class<T> serviceCls) {

        Object s = SERVICES.get(serviceCls);
        if (null == s) {
            synchronized (ServiceManager.class) {
                s = SERVICES.get(serviceCls);
                if (s != null) {
                    return (T) s;
                }
                // The factory is removed after one create call even when it returns null, so a
                // later miss skips it.
                ServiceFactory<?> factory = factories.get(serviceCls);
                if (factory != null) {
                    s = factory.create();
                    factories.remove(serviceCls);
                    if (s != null) {
                        putService(serviceCls, (T) s);
                        return (T) s;
                    }
                }
                s = BuiltinServiceProvider.createBuiltin(serviceCls);
                if (s != null) {
                    putService(serviceCls, (T) s);
                    return (T) s;
                }
            }

            // Proxy loading locks on the requested Class object instead of ServiceManager.class,
            // so it does not hold up lookups of other services.
            synchronized (serviceCls) {
                s = loadServiceProxy(serviceCls);
                if (s != null) {
                    putService(serviceCls, (T) s);
                    return (T) s;
                }
            }
        }
        // Null when every source failed; the next call searches again.
        return (T) s;
    }


    public static <T> T loadServiceProxy(Class<T> serviceCls) {
        // getName gives the binary name, so a.b.Foo becomes a.b.Foo__ServiceProxy and a nested
        // a.b.Outer$Api becomes a.b.Outer$Api__ServiceProxy.
        String className = String.format("%s__ServiceProxy", serviceCls.getName());
        try {
            Class<?> proxyCls = Class.forName(className);
            Object proxyInstance = proxyCls.newInstance();
            if (proxyInstance instanceof IServiceProxy) {
                return (T) ((IServiceProxy) proxyInstance).newInstance();
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public static <T> void putService(Class<T> serviceCls, T s) {
        SERVICES.put(serviceCls, s);
        ServiceCallback callback = callbacks.get(serviceCls);
        if (callback != null) {
            callback.onCreated(s);
            callbacks.remove(serviceCls);
        }
    }

}
