/*
 * Builds singer page links and default image URLs. Each method checks
 * LoginProvider.Companion.isTestEnv() on every call and picks the staging or production host, so
 * switching environments changes the URLs returned afterwards. Page ids are inserted with %s, and
 * vid values are appended without encoding.
 */
package app.share;

import android.text.TextUtils;

import app.network.adapter.LoginProvider;

import java.util.Locale;

public class SingerUrls {
    public static String getDefaultCoverUrl() {
        return LoginProvider.Companion
                .isTestEnv()
                ? "https://img-staging.example/img/edux-data/singer_content_default_cover_img.png"
                : "http://img-cdn.example/img/edux-data/singer_content_default_cover_img.png";
    }

    public static String getDefaultSingerUrl() {
        return LoginProvider.Companion
                .isTestEnv()
                ? "https://img-staging.example/img/edux-data/singer.png"
                : "http://img-cdn.example/img/edux-data/singer.png";
    }

    /**
     * Assumes base already has a query string. Example: base "...?id=7" with vid "42" gives
     * "...?id=7&vid=42"; an empty or null vid returns base unchanged.
     */
    public static String appendVid(String base, String vid) {
        if (TextUtils.isEmpty(vid)) return base;
        return new StringBuilder(base).append("&vid=").append(vid).toString();
    }

    /**
     * A null id is formatted as "null" in the query.
     */
    public static String buildVideoUrl(String id, String vid) {
        String base = LoginProvider.Companion.isTestEnv()
                ? String.format("http://web-staging.example/singer/video/?id=%s", id)
                : String.format("http://web.example/singer/video/?id=%s", id);
        return appendVid(base, vid);
    }

    /**
     * Numbers are formatted with the root locale, so digits stay ASCII.
     */
    public static String buildUserShareUrl(String id, int workType, long userId) {
        return LoginProvider.Companion
                .isTestEnv()
                ? String.format(Locale.ROOT, "http://web-staging.example/singer/user/share?vid=%s&work_type=%d&user_id=%d", new Object[]{id, Integer.valueOf(workType), Long.valueOf(userId)})
                : String.format(Locale.ROOT, "http://web.example/singer/user/share?vid=%s&work_type=%d&user_id=%d", new Object[]{id, Integer.valueOf(workType), Long.valueOf(userId)});
    }

    /**
     * Appends the suffix only to a non-empty URL without '~', so calling this twice does not stack
     * it: "a.png" becomes "a.png~0x0.image", and applying it again leaves that unchanged.
     */
    public static String withImageSuffix(String url) {
        if (TextUtils.isEmpty(url) || url.contains("~")) {
            return url;
        }
        return url + "~0x0.image";
    }

    /**
     * Behaves exactly like withImageSuffix.
     */
    public static String withImageSuffixAlt(String url) {
        if (TextUtils.isEmpty(url) || url.contains("~")) {
            return url;
        }
        return url + "~0x0.image";
    }

    /**
     * Same host choice as buildMusicUrl, but for the music list path.
     */
    public static String buildMusicListUrl(String id) {
        if (LoginProvider.Companion.isTestEnv()) {
            return String.format("http://web-staging.example/singer/list/music?id=%s", id);
        }
        return String.format("http://web.example/singer/list/music?id=%s", id);
    }

    public static String buildMusicUrl(String id) {
        return LoginProvider.Companion
                .isTestEnv()
                ? String.format("http://web-staging.example/singer/music/?id=%s", id)
                : String.format("http://web.example/singer/music/?id=%s", id);
    }
}
