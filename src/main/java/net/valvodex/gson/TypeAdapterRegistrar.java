/*
 * Hook that receives Gson's ConstructorConstructor and a list of TypeAdapterFactory entries to add
 * adapters to.
 */
package net.valvodex.gson;

import com.google.gson.internal.ConstructorConstructor;

import com.google.gson.TypeAdapterFactory;

import java.util.List;

public interface TypeAdapterRegistrar {

    void registerAdapters(ConstructorConstructor config, List<TypeAdapterFactory> factories);
}
