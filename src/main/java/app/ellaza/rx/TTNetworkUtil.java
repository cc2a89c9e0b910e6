/*
 * Sends synchronous GET, form POST and multipart POST requests through an INetworkApi service
 * created for each host. Each method splits the full URL with UrlParser.parseUrl into a host and a
 * path, filling an ordered map with the query parameters. It then builds the service with
 * ServiceFactory.createService and executes the Call on the calling thread. Exceptions are logged
 * under ExTTNetworkUtil and become a null result. The WithResponse variants also put a wrapper
 * around the Call into the first slot of a caller-supplied CallHandle array.
 */
package app.ellaza.rx;

import android.util.Pair;

import app.log.AppLogger;
import app.sdk.StringUtils;
import com.bytedance.ttnet.INetworkApi;
import net.ixredor.MetricsHub;
import net.ixredor.util.UrlParser;
import net.torsara.Call;
import net.torsara.Response;
import net.torsara.body.PartBody;
import net.torsara.body.TextPart;
import net.torsara.headers.RequestHeader;
import melveren.init.request.CallHandle;
import melveren.init.request.RequestExtra;
import melveren.init.service.ServiceFactory;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

public class TTNetworkUtil {

    /**
     * Returns null for an empty or unparsable URL, a null service, or any exception while creating
     * or running the call; otherwise returns the executed response.
     */
    public static Response<String> get(int timeout, String urlWithParams, LinkedList<RequestHeader> interceptors, boolean shouldReportUrl) throws Exception {
        if (StringUtils.isEmpty(urlWithParams)) return null;
        // LinkedHashMap keeps the parameters in the order parseUrl inserts them.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        Pair<String, String> pair = UrlParser.parseUrl(urlWithParams, params);
        if (pair == null) return null;
        String host = pair.first;
        String url = pair.second;
        try {
            INetworkApi iNetworkApi = ServiceFactory.createService(host, INetworkApi.class);
            if (iNetworkApi != null) {
                Call<String> call = iNetworkApi.doGet(shouldReportUrl, timeout, url, params, interceptors, null);
                return call.execute();
            }
        } catch (Exception e) {
            AppLogger.error("ExTTNetworkUtil", e.getMessage());
        }
        return null;
    }

    public static Response<String> post(int timeout, String url, LinkedList<RequestHeader> interceptors, Map<String, String> paramMap, boolean reportMap) throws Exception {
        // Plain form POST with no call holder and no RequestExtra.
        return postWithResponse(timeout, url, interceptors, paramMap, null, null, reportMap);
    }

    /**
     * responseHolder may be null or empty, in which case the Call is not exposed. When reportMap
     * is true, paramMap goes to MetricsHub.reportMap before the request is built.
     */
    public static Response<String> postWithResponse(int timeout, String url, LinkedList<RequestHeader> interceptors, Map<String, String> paramMap, CallHandle[] responseHolder, RequestExtra apiInfo, boolean reportMap) {
        if (StringUtils.isEmpty(url)) return null;
        try {
            LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
            Pair<String, String> pair = UrlParser.parseUrl(url, params);
            String host = pair.first;
            String originalUrl = pair.second;

            INetworkApi iNetworkApi = ServiceFactory.createService(host, INetworkApi.class);
            if (reportMap) {
                MetricsHub.reportMap(paramMap, true);
            }
            if (iNetworkApi != null) {
                Call<String> call = iNetworkApi.doPost(timeout, originalUrl, params, paramMap, interceptors, apiInfo);
                // The wrapper is stored before execute(), so the holder has the Call while the
                // request is running.
                if (responseHolder != null && responseHolder.length > 0) {
                    responseHolder[0] = new CallWrapper(call);
                }
                return call.execute();
            }
        } catch (Exception e) {
            AppLogger.error("ExTTNetworkUtil", e.getMessage());
        }
        return null;
    }

    public static String postMultiPart(int timeout, String url, Map<String, PartBody> paramMap, LinkedList<RequestHeader> interceptors) throws Exception {
        // Returns only the response body text, or null on failure.
        return postMultiPartWithResponse(timeout, url, paramMap, null, interceptors);
    }

    public static String postMultiPartWithResponse(int timeout, String url, Map<String, PartBody> paramMap, CallHandle[] callHandles, LinkedList<RequestHeader> interceptors) throws Exception {
        if (StringUtils.isEmpty(url)) return null;
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        Pair<String, String> pair = UrlParser.parseUrl(url, params);
        if (pair == null) return null;
        String host = pair.first;
        String originalUrl = pair.second;
        String result = null;
        try {
            INetworkApi iNetworkApi = ServiceFactory.createService(host, INetworkApi.class);
            // Any entries in this map after MetricsHub.reportMap are added to paramMap as TextPart
            // values, overwriting parts with the same name. paramMap must therefore be mutable
            // whenever entries are added.
            Map<String, String> map = new LinkedHashMap<String, String>();
            MetricsHub.reportMap(map, true);
            if (!map.isEmpty()) {
                for (Map.Entry<String, String> next : map.entrySet()) {
                    if (next == null) continue;
                    paramMap.put(next.getKey(), new TextPart(next.getValue()));
                }
            }
            if (iNetworkApi != null) {
                Call<String> multiPartCall = iNetworkApi.postMultiPart(timeout, originalUrl, params, paramMap, interceptors);
                if (callHandles != null && callHandles.length > 0) {
                    callHandles[0] = new MultiPartCallWrapper(multiPartCall);
                }
                Response<String> response = multiPartCall.execute();
                // result stays null when no service was created or when the call throws.
                result = response.body();
            }
        } catch (Exception e) {
            AppLogger.error("ExTTNetworkUtil", e.getMessage());
        }
        return result;
    }
}
