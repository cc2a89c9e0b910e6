/*
 * Adapts the ExApi network stack to the ApiClient interface. Each request copies its parameters,
 * adds the current country as "region", runs synchronously and returns the body, or an empty
 * string when there is no response. HTTP exceptions are turned into integer error codes.
 */
package app.account;

import android.content.Context;

import net.torsara.Response;

import app.autodispose.ExAppContext;
import app.ellaza.rx.ExApi;
import network.api.ApiClient;

import com.bytedance.frameworks.baselib.network.http.exception.HttpResponseException;

import java.util.HashMap;
import java.util.Map;

public class ApiClientAdapter implements ApiClient {
  public final AppNetworkConfig config;

  public ApiClientAdapter(AppNetworkConfig config) {
    this.config = config;
  }

  @Override
  public String request(int method, String url, Map<String, String> params) throws Exception {
    // The caller's map may be read-only, so the region goes into a copy.
    Map<String, String> withRegion = new HashMap<String, String>(params);
    withRegion.put("region", ExAppContext.getCountry());
    Response<String> response = ExApi.getNetwork().executeSync(url, true, withRegion, method);
    return response != null ? response.body() : "";
  }

  /**
   * Delegates with an empty map, so the region parameter is still sent.
   */
  @Override public String request(int method, String url) throws Exception {
    return request(method, url, new HashMap<String, String>());
  }

  /**
   * An HTTP 503 gives -19, any other HttpResponseException gives -16, and every other throwable
   * gives 0.
   */
  @Override
  public int getErrorCode(Context context, Throwable throwable) {
    if (throwable instanceof HttpResponseException) {
      HttpResponseException e = (HttpResponseException) throwable;
      if (e.getStatusCode() == 503) {
        return -19;
      }
      return -16;
    }
    return 0;
  }
}
