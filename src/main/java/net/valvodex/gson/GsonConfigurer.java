/*
 * Single-method hook that is handed a GsonBuilder to configure.
 */
package net.valvodex.gson;

import com.google.gson.GsonBuilder;

public interface GsonConfigurer {

    void configure(GsonBuilder builder);
}
