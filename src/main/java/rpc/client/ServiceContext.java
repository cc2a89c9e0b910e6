/*
 * Holds state shared by all requests of one service: the application, the global config, and the
 * interceptor, processor, callback and filter lists that ClientContext copies per request. It also
 * caches headers and params per key. An object parked in pendingObjects is parsed into the two key
 * maps the first time loadCachedParams looks that key up.
 */
package rpc.client;

import android.app.Application;

import rpc.codec.MimeUtils;
import net.valvodex.http.RequestInterceptor;
import net.valvodex.http.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceContext {
  public final Application mApplicationContext;

  public GlobalConfig mConfig;

  public final List<Invoker> interceptors = new ArrayList<Invoker>(4);

  public final List<RequestInterceptor> processors = new ArrayList<RequestInterceptor>(2);

  public final List<ResultCallback> callbacks = new ArrayList<ResultCallback>(2);

  public final List<Filter> filters = new ArrayList<Filter>(2);

  /**
   * Unparsed objects keyed like the two maps below; loadCachedParams locks on this map while it
   * reads and fills those maps.
   */
  public final Map<String, Object> pendingObjects = new HashMap<String, Object>(4);

  public final Map<String, Map<String,String>> headersByKey = new HashMap<String, Map<String, String>>(2);
  public final Map<String, Map<String,String>> paramsByKey = new HashMap<String, Map<String, String>>(2);

  public ServiceContext(Application context, GlobalConfig config) {
    mApplicationContext = context;
    mConfig = config;
  }

  public GlobalConfig getConfig() {
    return mConfig;
  }

  public List<Invoker> getInterceptors() {
    return interceptors;
  }

  public List<Filter> getFilters() {
    return filters;
  }

  public List<RequestInterceptor> getProcessors() {
    return processors;
  }

  public List<ResultCallback> getCallbacks() {
    return callbacks;
  }

  public void addInterceptor(Invoker interceptor) {
    if (interceptor == null) return;

    synchronized (interceptors) {
      if (!interceptors.contains(interceptor)) {
        interceptors.add(interceptor);
      }
    }
  }

  public boolean loadCachedParams(String url, Map<String, String> headers, Map<String,String> params) {
    synchronized (pendingObjects) {
      Map<String,String> headersFixed = headersByKey.get(url);
      Map<String,String> paramsFixed = paramsByKey.get(url);

      // Parsing runs only when the key is missing from either map; the pending object is removed,
      // so that entry is not parsed twice.
      if (headersFixed == null || paramsFixed == null) {
        Object current = pendingObjects.remove(url);

        if (current != null) {
          cacheParams(url, current);

          headersFixed = headersByKey.get(url);
          paramsFixed = paramsByKey.get(url);
        }
      }

      // With no cached or pending entry for the key, both out maps stay untouched and the result
      // is false.
      if (headersFixed != null && paramsFixed != null) {
        headers.putAll(headersFixed);
        params.putAll(paramsFixed);

        return true;
      }

      return false;
    }
  }

  public Application getApplicationContext() {
    return mApplicationContext;
  }

  /**
   * Both maps are stored even if parsing yields no entries, so an empty result still counts as
   * cached.
   */
  public final void cacheParams(String key, Object paramsObject) {
    HashMap<String,String> headers = new HashMap<String, String>(8);
    HashMap<String,String> params = new HashMap<String, String>(8);
    MimeUtils.parseParams(paramsObject, headers, params, null);

    headersByKey.put(key, headers);
    paramsByKey.put(key, params);
  }

  public void addCallback(ResultCallback callback) {
    // Null callbacks are ignored, and one equal to a registered callback is not added again.
    if (callback == null) return;

    synchronized (callbacks) {
      if (!callbacks.contains(callback)) {
        callbacks.add(callback);
      }
    }
  }

  public void addFilter(Filter filter) {
    if (filter == null) return;

    if (!filters.contains(filter)) {
      filters.add(filter);
    }
  }
}
