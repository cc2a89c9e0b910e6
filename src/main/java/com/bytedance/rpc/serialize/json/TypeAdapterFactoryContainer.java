/*
 * Combines several Gson TypeAdapterFactory instances into one. create asks each registered factory
 * in the order they were added and returns the first adapter that is not null, so an earlier
 * factory wins for any type it handles.
 */
package com.bytedance.rpc.serialize.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class TypeAdapterFactoryContainer implements TypeAdapterFactory {
    public final List<TypeAdapterFactory> factories = new ArrayList<>();

    public void addFactory(TypeAdapterFactory factory) {
        factories.add(factory);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        for (final TypeAdapterFactory factory : factories) {
            TypeAdapter<T> result = factory.create(gson, type);
            if (result != null) return result;
        }
        // Null tells Gson that none of these factories handles the type, which is also the result
        // when the list is empty.
        return null;
    }
}
