package app.channel;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;

/**
 * Read Query for ChannelInfo of current apk.
 * <p/>
 * The channel info may use the scheme <code>growth://</code> or the host scheme like <code>snssdk143://</code>.
 */
public class ChannelQuery {

    public static volatile String scheme = "snssdk143";

    public static String query;

    /**
     * The first result is cached, including "". Later calls return it without reading apkPath
     * again.
     */
    public static synchronized String readQuery(String apkPath) {
        if (query != null) {
            return query;
        }

        String channelInfo = null;

        try {
            channelInfo = ApkChannelReader.readChannel(apkPath);
        } catch (IOException e) {
            // ignore
        }

        if(channelInfo != null && (channelInfo.startsWith("growth") || channelInfo.startsWith(scheme))) {

            Uri uri = Uri.parse(channelInfo);

            if ("growth".equals(uri.getScheme())) {
                query = uri.getQuery();
            } else if (scheme.equals(uri.getScheme())) {
                query = uri.getQuery();
            }
        }

        if (query == null) {
            query = "";
        }

        return query;
    }

    /**
     * Append query for ChannelInfo of current context.
     *
     * @param context context
     * @param url url
     * @return true, if appending query to url
     */
    public static boolean appendQuery(Context context, StringBuilder url) {
        // A "#" at index 0 does not stop appending.
        if (url.indexOf("#") > 0) return false;

        String query = getQuery(context);

        if (query.length() == 0) {
            return false;
        }

        url.append(url.indexOf("?") > 0 ? "&" : "?");
        url.append(query);

        return true;
    }


    /**
     * Append query to a Url String.
     *
     * @param context current Context
     * @param url    url String
     *
     * @return new url with query parameters appended
     */
    public static String withQuery(Context context, String url) {
        StringBuilder sb = new StringBuilder(url);
        if(appendQuery(context, sb)) {
            return sb.toString();
        }

        // Nothing was appended, so the original string is returned.
        return url;
    }


    /**
     * Query for ChannelInfo
     *
     * @return query of channelInfo
     */
    public static String getQuery(Context context) {
        if (query != null) {
            return query;
        }

        return readQuery(context.getPackageCodePath());
    }
}
