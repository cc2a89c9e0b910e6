// Stand-in for the common utility Reflect (com.bytedance.common.utility.reflect, not served by any
// registry): wraps an object, calls a method on it by name (searching superclasses, private ones
// too) and hands back the result.
package com.bytedance.common.utility.reflect;

import java.lang.reflect.Method;

public class Reflect {
    private final Object mObject;

    private Reflect(Object object) {
        mObject = object;
    }

    public static Reflect on(Object object) {
        return new Reflect(object);
    }

    public Reflect call(String name, Object... args) {
        Class<?> type = mObject instanceof Class ? (Class<?>) mObject : mObject.getClass();
        Object target = mObject instanceof Class ? null : mObject;
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterTypes().length == args.length) {
                    try {
                        m.setAccessible(true);
                        return new Reflect(m.invoke(target, args));
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        throw new RuntimeException(new NoSuchMethodException(type.getName() + "." + name));
    }

    @SuppressWarnings("unchecked")
    public <T> T get() {
        return (T) mObject;
    }
}
