/*
 * Holds per-request state on top of a shared ServiceContext: a local interceptor list and a
 * RequestConfig built from that context. The getters copy the service's lists into new arrays
 * sized to the current counts. Interceptors come out with the global ones first and the local ones
 * after. fillParams seeds headers and query params from the global config, then overlays any
 * values cached under a key.
 */
package rpc.client;

import net.valvodex.http.RequestInterceptor;
import net.valvodex.http.ResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One request context.
 */
public class ClientContext {
  /**
   * Local interceptors, placed after the service-wide ones by getInterceptors; addInterceptor
   * guards it by locking the list itself.
   */
  public final List<Invoker> interceptors = new ArrayList<Invoker>(4);

  /**
   * The service context.
   */
  public ServiceContext mContext;

  public RequestConfig options;

  public ClientContext(ServiceContext context) {
    mContext = context;
    options  = new RequestConfig(context);
  }

  public GlobalConfig getConfig() {
    return mContext.getConfig();
  }

  public Invoker[] getInterceptors() {
    List<Invoker> globals  = mContext.getInterceptors();
    List<Invoker> locals   = interceptors;

    int globalCount = globals  == null ? 0 : globals.size();
    int localCount  = locals   == null ? 0 : locals.size();

    // Example: 2 global and 1 local interceptor give an array of length 3, with the local one at
    // index 2.
    Invoker[] interceptors = new Invoker[globalCount + localCount];

    if (globalCount > 0) {
      // The array is at least as long as the list, so toArray fills it in place from index 0, and
      // the same array is then used.
      globals.toArray(interceptors);
    }

    if (localCount > 0) {
      if (globalCount == 0) {
        locals.toArray(interceptors);
      } else {
        // Locals are copied by index because toArray would start writing at index 0 and overwrite
        // the globals.
        for (int i = 0; i < localCount; i++) {
          interceptors[globalCount + i] = locals.get(i);
        }
      }
    }

    return interceptors;
  }

  public Filter[] getFilters() {
    List<Filter> mCallbacks = mContext.getFilters();

    int globalCount = mCallbacks == null ? 0 : mCallbacks.size();
    Filter[] processors = new Filter[globalCount];

    if (globalCount > 0) {
      mCallbacks.toArray(processors);
    }

    return processors;
  }

  public RequestInterceptor[] getProcessors() {
    List<RequestInterceptor> mCallbacks = mContext.getProcessors();

    int globalCount = mCallbacks == null ? 0 : mCallbacks.size();
    RequestInterceptor[] processors = new RequestInterceptor[globalCount];

    if (globalCount > 0) {
      mCallbacks.toArray(processors);
    }

    return processors;
  }

  public ResultCallback[] getCallbacks() {
    List<ResultCallback> mCallbacks = mContext.getCallbacks();

    int globalCount = mCallbacks == null ? 0 : mCallbacks.size();
    ResultCallback[] processors = new ResultCallback[globalCount];

    if (globalCount > 0) {
      mCallbacks.toArray(processors);
    }

    return processors;
  }

  public void addInterceptor(Invoker interceptor) {
    if (interceptor == null) return;

    synchronized (interceptors) {
      if (!interceptors.contains(interceptor)) {
        interceptors.add(interceptor);
      }
    }
  }

  /**
   * Global headers and queries are copied first, so cached values for the key replace them when
   * names match. A null key counts as success with only the globals applied. Otherwise the result
   * tells whether cached params were found for the key.
   */
  public boolean fillParams(String key, Map<String,String> headers, Map<String,String> params) {
    final GlobalConfig config = getConfig();

    headers.putAll(config.getHeaders());
    params.putAll(config.getQueries());

    if (key == null) {
      return true;
    }

    return mContext.loadCachedParams(key, headers, params);
  }

  public RequestConfig getOptions() {
    return options;
  }

  public long getTotalTimeout() {
    long connectTimeout = options.getConnectTimeout();
    long readTimeout = options.getReadTimeout();
    long totalTimeout = options.getTotalTimeout();

    // Returns the sum plus a margin of 100 only when all three timeouts are positive; e.g. 1000,
    // 2000 and 5000 give 8100. If any of them is zero or negative, the result is 0.
    if (connectTimeout > 0 && readTimeout > 0 && totalTimeout > 0) {
      return connectTimeout + readTimeout + totalTimeout + 100;
    } else {
      return 0;
    }
  }
}
