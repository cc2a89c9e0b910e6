// Stand-in for the network stack's generic request interface (com.bytedance.ttnet, not served by
// any registry): GET, form POST and multipart POST of a URL path with query parameters, extra
// headers and per-request options, each answering a call whose body is a String. The instance is
// made by melveren.init.service.ServiceFactory for a host.
package com.bytedance.ttnet;

import java.util.List;
import java.util.Map;

import melveren.init.request.RequestExtra;
import net.torsara.Call;
import net.torsara.body.PartBody;
import net.torsara.headers.RequestHeader;

public interface INetworkApi {
    Call<String> doGet(boolean reportUrl, int timeout, String url, Map<String, String> queryMap,
                       List<RequestHeader> headers, RequestExtra extra);

    Call<String> doPost(int timeout, String url, Map<String, String> queryMap, Map<String, String> fieldMap,
                        List<RequestHeader> headers, RequestExtra extra);

    Call<String> postMultiPart(int timeout, String url, Map<String, String> queryMap, Map<String, PartBody> partMap,
                               List<RequestHeader> headers);
}
