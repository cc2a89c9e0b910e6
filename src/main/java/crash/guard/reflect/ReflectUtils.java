package crash.guard.reflect;

import java.lang.reflect.Method;

/**
 * Reflection helpers of the crash guard.
 */
public final class ReflectUtils {

    private ReflectUtils() {
    }

    /**
     * Calls the named static method, whose parameter types are taken from the arguments' classes.
     */
    public static Object invokeStaticMethod(Class<?> clazz, String methodName, Object[] args) throws Exception {
        Object[] params = args != null ? args : new Object[0];
        Class<?>[] types = new Class<?>[params.length];
        for (int i = 0; i < params.length; i++) {
            types[i] = params[i] != null ? params[i].getClass() : Object.class;
        }
        Method method = findMethod(clazz, methodName, types);
        method.setAccessible(true);
        return method.invoke(null, params);
    }

    private static Method findMethod(Class<?> clazz, String name, Class<?>[] types) throws NoSuchMethodException {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredMethod(name, types);
            } catch (NoSuchMethodException ignored) {
            }
        }
        throw new NoSuchMethodException(clazz.getName() + "." + name);
    }
}
