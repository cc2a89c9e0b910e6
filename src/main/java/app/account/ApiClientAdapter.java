package app.account;

import android.content.Context;

import net.torsara.Response;

import app.autodispose.ExAppContext;
import app.deviceparams.common.MapUtils;
import app.ellaza.rx.ExApi;
import network.api.ApiClient;

import com.bytedance.frameworks.baselib.network.http.exception.HttpResponseException;

import java.util.Map;

public class ApiClientAdapter implements ApiClient {
  public final AppNetworkConfig config;

  public ApiClientAdapter(AppNetworkConfig config) {
    this.config = config;
  }

  @Override
  public String request(int method, String url, Map<String, String> params) throws Exception {
    MapUtils.put("region", ExAppContext.getCountry());
    Response<String> response = ExApi.getNetwork().executeSync(url, true, params, method);
    return response != null ? response.body() : "";
  }

  @Override public String request(int method, String url) throws Exception {
    MapUtils.put("region", ExAppContext.getCountry());
    Response<String> response = ExApi.getNetwork().executeSync(url, true, method);
    return response != null ? response.body() : "";
  }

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
