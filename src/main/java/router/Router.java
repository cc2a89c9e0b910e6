package router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import router.util.SmartLog;
import router.util.UrlUtils;

/**
 * The app's router: opens the Activity registered for a route url such as "//home/main" or
 * "scheme://home/main?resource_id=1". The query's values reach the Activity as String extras;
 * getIntent of the app's activities reads them through {@link RouteIntent}.
 *
 * The program registers its route table at start with {@link #registerRoute}. A url whose route
 * is not registered, or whose scheme is not accepted, opens nothing and is logged.
 */
public final class Router {

  private static final Map<String, Class<? extends Activity>> ROUTES = new HashMap<>();
  private static final SchemeConfig SCHEME_CONFIG = new SchemeConfig();
  private static Context appContext;

  private Router() {
  }

  public static void init(Context context) {
    if (context != null) {
      appContext = context.getApplicationContext();
    }
  }

  /** The app's own url scheme, accepted besides scheme-less "//host/path" urls. */
  public static void registerScheme(String scheme) {
    SCHEME_CONFIG.setScheme(scheme);
  }

  /** Registers the Activity that a route such as "//home/main" opens. */
  public static void registerRoute(String route, Class<? extends Activity> target) {
    String key = routeKey(route);
    if (key != null && target != null) {
      synchronized (ROUTES) {
        ROUTES.put(key, target);
      }
    }
  }

  public static void registerRoutes(Map<String, Class<? extends Activity>> routes) {
    for (Map.Entry<String, Class<? extends Activity>> entry : routes.entrySet()) {
      registerRoute(entry.getKey(), entry.getValue());
    }
  }

  public static RouteBuilder buildRoute(Context context, String url) {
    return new RouteBuilder(context, url);
  }

  public static RouteBuilder build(Context context, String url) {
    return buildRoute(context, url);
  }

  public static RouteBuilder route(Context context, String url) {
    return buildRoute(context, url);
  }

  public static RouteBuilder of(Context context, String url) {
    return buildRoute(context, url);
  }

  public static boolean isRouteIntent(Intent intent) {
    return intent instanceof RouteIntent;
  }

  public static Intent toRouteIntent(Intent intent) {
    return intent == null ? new Intent() : new RouteIntent(intent);
  }

  /** Reads route arguments, parsing values that came in as Strings. */
  public static RouteBundle smartBundle(Bundle bundle) {
    return new RouteBundle(bundle == null ? new Bundle() : bundle);
  }

  /** The Activity registered for the url, or null. */
  public static Class<? extends Activity> findRoute(String url) {
    if (!UrlUtils.isSupportedUrl(url, SCHEME_CONFIG)) {
      return null;
    }
    String key = routeKey(url);
    if (key == null) return null;
    synchronized (ROUTES) {
      return ROUTES.get(key);
    }
  }

  static Context appContext() {
    return appContext;
  }

  /** "//host/path" of a url, without scheme, query or trailing slash. */
  static String routeKey(String url) {
    if (TextUtils.isEmpty(url)) return null;
    Uri uri = Uri.parse(url);
    if (!uri.isHierarchical() || TextUtils.isEmpty(uri.getAuthority())) {
      SmartLog.w("Not a route url: " + url);
      return null;
    }
    String path = uri.getPath() == null ? "" : uri.getPath();
    while (path.endsWith("/")) {
      path = path.substring(0, path.length() - 1);
    }
    return "//" + uri.getAuthority() + path;
  }
}
