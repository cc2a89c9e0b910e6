package router;

import android.content.Intent;
import android.os.Bundle;

/**
 * An Intent whose typed getters also read the String extras a route url's query carries, so
 * "//plan/detail?resource_id=12" answers getLongExtra("resource_id", 0) with 12.
 */
public class RouteIntent extends Intent {

  public RouteIntent(Intent source) {
    super(source);
  }

  private String stringExtra(String name) {
    Bundle extras = getExtras();
    if (extras == null) return null;
    Object value = extras.get(name);
    return value instanceof String ? (String) value : null;
  }

  @Override
  public int getIntExtra(String name, int defaultValue) {
    String text = stringExtra(name);
    if (text == null) return super.getIntExtra(name, defaultValue);
    try {
      return Integer.parseInt(text.trim());
    } catch (NumberFormatException e) {
      return defaultValue;
    }
  }

  @Override
  public long getLongExtra(String name, long defaultValue) {
    String text = stringExtra(name);
    if (text == null) return super.getLongExtra(name, defaultValue);
    try {
      return Long.parseLong(text.trim());
    } catch (NumberFormatException e) {
      return defaultValue;
    }
  }

  @Override
  public float getFloatExtra(String name, float defaultValue) {
    String text = stringExtra(name);
    if (text == null) return super.getFloatExtra(name, defaultValue);
    try {
      return Float.parseFloat(text.trim());
    } catch (NumberFormatException e) {
      return defaultValue;
    }
  }

  @Override
  public double getDoubleExtra(String name, double defaultValue) {
    String text = stringExtra(name);
    if (text == null) return super.getDoubleExtra(name, defaultValue);
    try {
      return Double.parseDouble(text.trim());
    } catch (NumberFormatException e) {
      return defaultValue;
    }
  }

  @Override
  public boolean getBooleanExtra(String name, boolean defaultValue) {
    String text = stringExtra(name);
    if (text == null) return super.getBooleanExtra(name, defaultValue);
    if ("1".equals(text.trim())) return true;
    if ("0".equals(text.trim())) return false;
    return Boolean.parseBoolean(text.trim());
  }
}
