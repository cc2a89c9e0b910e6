// Stand-in for the network library's URL builder (com.bytedance.frameworks.baselib.network, not
// served by any registry): a base URL plus query parameters, joined with '?' or '&' and encoded as
// UTF-8 when built.
package com.bytedance.frameworks.baselib.network.http.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class UrlBuilder {
    private String mUrl;
    private final List<String[]> mParams = new ArrayList<>();

    public UrlBuilder() {
    }

    public UrlBuilder(String url) {
        mUrl = url;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void addParam(String name, String value) {
        mParams.add(new String[]{name, value});
    }

    public String build() {
        if (mParams.isEmpty()) {
            return mUrl;
        }
        StringBuilder sb = new StringBuilder(mUrl == null ? "" : mUrl);
        sb.append(sb.indexOf("?") >= 0 ? '&' : '?');
        for (int i = 0; i < mParams.size(); i++) {
            if (i > 0) {
                sb.append('&');
            }
            sb.append(encode(mParams.get(i)[0])).append('=').append(encode(mParams.get(i)[1]));
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return build();
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }
}
