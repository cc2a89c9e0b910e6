package router;

import android.os.Bundle;

/**
 * Reads a Bundle that may hold a route url's query values as Strings: the typed getters parse
 * them, and fall back to the default when a value is missing or unreadable.
 */
public final class RouteBundle {

  private final Bundle bundle;

  public RouteBundle(Bundle bundle) {
    this.bundle = bundle;
  }

  public Bundle getBundle() {
    return bundle;
  }

  public String getString(String key, String defaultValue) {
    Object value = bundle.get(key);
    return value == null ? defaultValue : String.valueOf(value);
  }

  public int getInt(String key, int defaultValue) {
    Object value = bundle.get(key);
    if (value instanceof Number) return ((Number) value).intValue();
    if (value instanceof String) {
      try {
        return Integer.parseInt(((String) value).trim());
      } catch (NumberFormatException e) {
        return defaultValue;
      }
    }
    return defaultValue;
  }

  public long getLong(String key, long defaultValue) {
    Object value = bundle.get(key);
    if (value instanceof Number) return ((Number) value).longValue();
    if (value instanceof String) {
      try {
        return Long.parseLong(((String) value).trim());
      } catch (NumberFormatException e) {
        return defaultValue;
      }
    }
    return defaultValue;
  }

  public boolean getBoolean(String key, boolean defaultValue) {
    Object value = bundle.get(key);
    if (value instanceof Boolean) return (Boolean) value;
    if (value instanceof String) {
      String text = ((String) value).trim();
      if ("1".equals(text)) return true;
      if ("0".equals(text)) return false;
      if ("true".equalsIgnoreCase(text)) return true;
      if ("false".equalsIgnoreCase(text)) return false;
      return defaultValue;
    }
    return defaultValue;
  }
}
