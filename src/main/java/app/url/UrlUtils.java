package app.url;

public class UrlUtils {

    public static boolean isEmpty(String url) {
        return url == null || url.length() == 0;
    }

    public static boolean isHttpUrl(String url) {
        if (isEmpty(url)) {
            return false;
        }
        return url.startsWith("http://") || url.startsWith("https://");
    }
}
