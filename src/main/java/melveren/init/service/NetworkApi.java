package melveren.init.service;

import com.bytedance.ttnet.INetworkApi;

import net.ixredor.local.client.CookieStore;
import net.torsara.Call;
import net.torsara.CallConfig;
import net.torsara.ThrottledRequest;
import net.torsara.body.BytesBody;
import net.torsara.body.MultipartBody;
import net.torsara.body.PartBody;
import net.torsara.headers.RequestHeader;
import net.valvodex.core.util.Constants;
import net.valvodex.http.HttpResponse;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import melveren.init.request.RequestExtra;
import rpc.codec.MimeUtils;

/**
 * The generic request API for one host: each call is the host plus the given path and query,
 * run on the default client and answered as text.
 */
public class NetworkApi implements INetworkApi {
    public final String host;

    public NetworkApi(String host) {
        this.host = host;
    }

    @Override
    public Call<String> doGet(boolean reportUrl, int timeout, String url, Map<String, String> queryMap,
                              List<RequestHeader> headers, RequestExtra extra) {
        return call("GET", url, queryMap, headers, null);
    }

    @Override
    public Call<String> doPost(int timeout, String url, Map<String, String> queryMap, Map<String, String> fieldMap,
                               List<RequestHeader> headers, RequestExtra extra) {
        String form = Constants.appendQueries("", fieldMap, true);
        if (form.startsWith("?")) form = form.substring(1);
        PartBody body;
        try {
            body = new BytesBody("application/x-www-form-urlencoded; charset=utf-8", form.getBytes("UTF-8"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return call("POST", url, queryMap, headers, body);
    }

    @Override
    public Call<String> postMultiPart(int timeout, String url, Map<String, String> queryMap,
                                      Map<String, PartBody> partMap, List<RequestHeader> headers) {
        MultipartBody body = new MultipartBody();
        if (partMap != null) {
            for (Map.Entry<String, PartBody> e : partMap.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    body.add(e.getKey(), e.getValue());
                }
            }
        }
        return call("POST", url, queryMap, headers, body);
    }

    public Call<String> call(String method, String url, Map<String, String> queryMap, List<RequestHeader> headers,
                             PartBody body) {
        Map<String, String> headerMap = new LinkedHashMap<String, String>();
        if (headers != null) {
            for (RequestHeader header : headers) {
                headerMap.put(header.getName(), header.getValue());
            }
        }
        String full = Constants.appendQueries(Constants.joinUrl(host, url), queryMap, true);
        CallConfig<String> config = new CallConfig<String>(method, full, headerMap, body, CookieStore.inst(null),
                new CallConfig.BodyConverter<String>() {
                    @Override
                    public String convert(HttpResponse response) throws IOException {
                        if (response.getBody() == null) return null;
                        InputStream in = response.getBody().openStream();
                        if (in == null) return null;
                        try {
                            return Constants.readString(in,
                                    MimeUtils.getCharset(response.getBody().contentType(), "UTF-8"));
                        } finally {
                            Constants.closeQuietly(in);
                        }
                    }
                });
        return new ThrottledRequest<String>(config, null);
    }
}
