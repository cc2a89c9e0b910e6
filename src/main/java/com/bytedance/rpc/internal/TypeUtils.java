package com.bytedance.rpc.internal;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

/**
 * Type helpers for reading a service method's declared types.
 */
public final class TypeUtils {

    private TypeUtils() {
    }

    /**
     * A wildcard becomes its upper bound and a type variable its first bound, so "? extends Foo"
     * resolves to Foo; other types are returned as they are.
     */
    public static Type resolveType(Type type) {
        if (type instanceof WildcardType) {
            Type[] upper = ((WildcardType) type).getUpperBounds();
            return upper.length == 0 ? Object.class : resolveType(upper[0]);
        }
        if (type instanceof TypeVariable) {
            Type[] bounds = ((TypeVariable<?>) type).getBounds();
            return bounds.length == 0 ? Object.class : resolveType(bounds[0]);
        }
        return type;
    }

    /**
     * The class behind a type, e.g. List for List<String>; null when there is none.
     */
    public static Class<?> getRawType(Type type) {
        type = resolveType(type);
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return getRawType(((ParameterizedType) type).getRawType());
        }
        if (type instanceof GenericArrayType) {
            Class<?> component = getRawType(((GenericArrayType) type).getGenericComponentType());
            return component == null ? null : java.lang.reflect.Array.newInstance(component, 0).getClass();
        }
        return null;
    }

    /**
     * Compares by name, so a class that is not on the class path needs no reference here.
     */
    public static boolean isClassNamed(String className, Class<?> clazz) {
        return clazz != null && className != null && className.equals(clazz.getName());
    }
}
