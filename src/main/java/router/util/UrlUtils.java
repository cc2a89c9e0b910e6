package router.util;

import android.net.Uri;
import android.text.TextUtils;

import router.SchemeConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class UrlUtils {

  /**
   * Whether the uri is supported.
   * 
   * @param uri The uri to {@link Uri#parse(String) parse}.
   * @param schemeConfig Config
   */
  public static boolean isSupportedUrl(String uri, SchemeConfig schemeConfig) {
    if (TextUtils.isEmpty(uri)) return false;

    Uri _uri = Uri.parse(uri);
    // Opaque uris such as "mailto:a@b" are rejected before the scheme is checked.
    if (!_uri.isHierarchical()) return false;

    String scheme = _uri.getScheme();
    // A url without a scheme, such as "//host/path", is accepted whatever schemes the config
    // lists.
    if (TextUtils.isEmpty(scheme)) return true;

    if (scheme.equals(schemeConfig.getScheme())) return true;

    String[] other = schemeConfig.getExtraSchemes();
    if (other != null && other.length > 0) {
      for (String s : other) {
        if (scheme.equals(s)) return true;
      }
    }

    return false;
  }

  /**
   * Prepend scheme if the source doesn't contain one.
   * 
   * @param newScheme The scheme to prepend.
   * @param source The source to prepend the new scheme to.
   * @return The url with scheme.
   */
  public static String prependScheme(String newScheme, String source) {
    Uri uri = Uri.parse(source);

    if (TextUtils.isEmpty(uri.getScheme())) {
      if (source.startsWith("//")) {
        source = newScheme + ":" + source;
      } else {
        source = newScheme + "://" + source;
      }
    }

    return source;
  }

  /**
   * Return a scheme relative url.
   * 
   * @param source The url.
   * @return A scheme relative url, the source itself if it has no scheme,
   * <tt>null</tt> if source is not a hierarchical uri.
   * @see Uri#isHierarchical()
   */
  public static String toSchemeRelative(String source) {
    Uri uri = Uri.parse(source);

    if (uri.isHierarchical()) {
      if (!TextUtils.isEmpty(uri.getScheme())) {
        return "//" + uri.getAuthority() + uri.getPath();
      }
    } else {
      return null;
    }
    // A hierarchical url with no scheme is returned unchanged, query included.
    return source;
  }

  /**
   * Returns the url reduced to scheme, authority and path.
   * 
   * @param source The url.
   * @return A url with scheme (if any), authority and path, without query or fragment.
   * returns <tt>null</tt> if source is not a hierarchical uri.
   * @see Uri#getScheme()
   * @see Uri#getAuthority()
   * @see Uri#getPath()
   */
  public static String toSchemeAuthorityPath(String source) {
    Uri uri = Uri.parse(source);

    if (uri.isHierarchical()) {
      if (!TextUtils.isEmpty(uri.getScheme())) {
        return (new StringBuilder(uri.getScheme()).append("://")).append(uri.getAuthority()).append(uri.getPath()).toString();
      } else {
        if (uri.getAuthority() == null) return uri.getPath();
        return "//" + uri.getAuthority() + uri.getPath();
      }
    }
    return null;
  }

  /**
   * Indicate if url is a hierarchical url.
   * 
   * @param url The url to check
   * @return <tt>true</tt> if the url is hierarchical.
   */
  public static boolean isHierarchicalUrl(String url) {
    if (TextUtils.isEmpty(url)) return false;

    return Uri.parse(url).isHierarchical();
  }

  /**
   * Get query parameters of url
   * 
   * @param url The url to get query parameters.
   * @return Query parameters, never be null.
   */
  public static Map<String, String> getQueryParams(String url) {
    if (TextUtils.isEmpty(url)) {
      SmartLog.e("Slice url params but the url is null!!!");
      return Collections.emptyMap();
    }
    Uri uriSource = Uri.parse(url);

    if (!uriSource.isHierarchical()) {
      return Collections.emptyMap();
    }

    Set<String> queryParamNames = uriSource.getQueryParameterNames();

    Iterator<String> iterator = queryParamNames.iterator();
    Map<String, String> params = new HashMap<String, String>();

    while (iterator.hasNext()) {
      String name = iterator.next();
      // Parameters with an empty name are skipped.
      if (TextUtils.isEmpty(name)) continue;

      // For a repeated name only its first value is kept.
      String value = uriSource.getQueryParameter(name);

      // A name given without a value, as in "?a", is stored as "" so the map never holds null.
      if (value == null) value = "";
      params.put(name, value);
    }
    return params;
  }

}
