package net.valvodex.gson;

import c.h.a.b.p;

import com.google.gson.TypeAdapterFactory;

import java.util.List;

/**
 * Adds Gson TypeAdapterFactory instances to the supplied list.
 */
public interface TypeAdapterRegistrar {

    void registerAdapters(p config, List<TypeAdapterFactory> factories);
}
