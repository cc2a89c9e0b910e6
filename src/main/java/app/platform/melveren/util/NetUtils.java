package app.platform.melveren.util;

import app.platform.throttle.interceptor.Interceptor;

import com.bytedance.rpc.transport.melveren.RetrofitApi;

import net.ixredor.local.client.CookieStore;
import net.torsara.Call;
import net.torsara.CallConfig;
import net.torsara.ThrottledRequest;
import net.torsara.body.BytesBody;
import net.torsara.body.PartBody;
import net.torsara.body.TypedBody;
import net.torsara.headers.RequestHeader;
import net.valvodex.core.util.Constants;
import net.valvodex.http.HttpResponse;
import net.valvodex.http.ResponseBody;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the transport's API for a base URL, and reads headers. The API's calls go through the
 * app's HTTP client (CookieStore) as ThrottledRequests; the interceptors and converter factory
 * are not used by that client.
 */
public final class NetUtils {

    private NetUtils() {
    }

    public static ApiFactory createApi(String baseUrl, List<Interceptor> interceptors, Object converterFactory) {
        return new ApiFactory(baseUrl);
    }

    /** The value of the first header with that name (case ignored), or null. */
    public static String getHeader(List<RequestHeader> headers, String name) {
        if (headers == null || name == null) {
            return null;
        }
        for (RequestHeader header : headers) {
            if (name.equalsIgnoreCase(header.getName())) {
                return header.getValue();
            }
        }
        return null;
    }

    /** Makes the API implementation for one base URL. */
    public static final class ApiFactory {
        private final String baseUrl;

        ApiFactory(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public <T> T create(Class<T> service) {
            if (!service.isAssignableFrom(Api.class)) {
                throw new IllegalArgumentException("No API implementation for " + service.getName());
            }
            return service.cast(new Api(baseUrl));
        }
    }

    /** RetrofitApi over the app's HTTP client; the body is handed back unread. */
    static final class Api implements RetrofitApi {
        private final String baseUrl;

        Api(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        @Override
        public Call<TypedBody> form(boolean canSendCookie, String url, Map<String, String> query,
                                    Map<String, String> field, List<RequestHeader> headers, Object headerControllerTag) {
            String form = Constants.appendQueries("", field, true);
            if (form.startsWith("?")) {
                form = form.substring(1);
            }
            try {
                return call("POST", url, query, headers,
                        new BytesBody("application/x-www-form-urlencoded; charset=utf-8", form.getBytes("UTF-8")));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public Call<TypedBody> get(boolean canSendCookie, String url, Map<String, String> query,
                                   List<RequestHeader> headers, Object headerControllerTag) {
            return call("GET", url, query, headers, null);
        }

        @Override
        public Call<TypedBody> post(boolean canSendCookie, String url, Map<String, String> query, PartBody body,
                                    List<RequestHeader> headers, Object headerControllerTag) {
            return call("POST", url, query, headers, body);
        }

        private Call<TypedBody> call(String method, String url, Map<String, String> query,
                                     List<RequestHeader> headers, PartBody body) {
            Map<String, String> headerMap = new LinkedHashMap<String, String>();
            if (headers != null) {
                for (RequestHeader header : headers) {
                    headerMap.put(header.getName(), header.getValue());
                }
            }
            String full = Constants.appendQueries(Constants.joinUrl(baseUrl, url), query, true);
            CallConfig<TypedBody> config = new CallConfig<TypedBody>(method, full, headerMap, body,
                    CookieStore.inst(null), new CallConfig.BodyConverter<TypedBody>() {
                        @Override
                        public TypedBody convert(HttpResponse response) {
                            final ResponseBody raw = response.getBody();
                            if (raw == null) {
                                return null;
                            }
                            return new TypedBody() {
                                @Override
                                public String contentType() {
                                    return raw.contentType();
                                }

                                @Override
                                public long length() throws IOException {
                                    return raw.contentLength();
                                }

                                @Override
                                public InputStream openStream() throws IOException {
                                    return raw.openStream();
                                }
                            };
                        }
                    });
            return new ThrottledRequest<TypedBody>(config, null);
        }
    }
}
