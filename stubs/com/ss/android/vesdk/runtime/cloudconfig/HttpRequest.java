// Stand-in for the recording SDK's (com.ss.android.vesdk) small HTTP request helper, built on
// java.net.HttpURLConnection.
package com.ss.android.vesdk.runtime.cloudconfig;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Map;

public class HttpRequest {
    public final HttpURLConnection connection;
    public String body;

    public HttpRequest(CharSequence url, String method) throws IOException {
        connection = (HttpURLConnection) new URL(url.toString()).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
    }

    /**
     * The URL with its path and query escaped where needed; an already valid URL stays as it is.
     */
    public static String encode(CharSequence url) {
        String value = url.toString();
        Uri uri = Uri.parse(value);
        if (uri.getScheme() == null || uri.getAuthority() == null) {
            return value;
        }
        Uri.Builder builder = new Uri.Builder().scheme(uri.getScheme()).encodedAuthority(uri.getEncodedAuthority())
            .path(uri.getPath()).encodedQuery(uri.getEncodedQuery()).encodedFragment(uri.getEncodedFragment());
        return builder.build().toString();
    }

    public HttpRequest headers(Map<String, String> headers) {
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }
        return this;
    }

    public HttpRequest contentType(String contentType) {
        if (contentType != null) {
            connection.setRequestProperty("Content-Type", contentType);
        }
        return this;
    }

    public HttpRequest body(String body) {
        this.body = body;
        return this;
    }

    /**
     * Sends the request (with the body, if any) and returns the response body. A status of 400 or
     * more is an IOException.
     */
    public InputStream stream() throws IOException {
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(Charset.forName("UTF-8")));
            }
        }
        int code = connection.getResponseCode();
        if (code >= 400) {
            throw new IOException("HTTP " + code + " for " + connection.getURL());
        }
        return connection.getInputStream();
    }
}
