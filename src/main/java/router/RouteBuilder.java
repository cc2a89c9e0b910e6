package router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Map;

import router.util.SmartLog;
import router.util.UrlUtils;

/**
 * One route call: the url, the extras added to it, and the calls that open it.
 */
public class RouteBuilder {

  private final Context context;
  private final String url;
  private final Bundle extras = new Bundle();

  RouteBuilder(Context context, String url) {
    this.context = context;
    this.url = url;
  }

  /**
   * Adds an extra; Strings, numbers, booleans, long/int/String arrays, Serializable and Parcelable
   * values are kept.
   */
  public RouteBuilder withParam(String key, Object value) {
    if (value == null) {
      extras.putString(key, null);
    } else if (value instanceof String) {
      extras.putString(key, (String) value);
    } else if (value instanceof Integer) {
      extras.putInt(key, (Integer) value);
    } else if (value instanceof Long) {
      extras.putLong(key, (Long) value);
    } else if (value instanceof Boolean) {
      extras.putBoolean(key, (Boolean) value);
    } else if (value instanceof Float) {
      extras.putFloat(key, (Float) value);
    } else if (value instanceof Double) {
      extras.putDouble(key, (Double) value);
    } else if (value instanceof Short) {
      extras.putShort(key, (Short) value);
    } else if (value instanceof Byte) {
      extras.putByte(key, (Byte) value);
    } else if (value instanceof Character) {
      extras.putChar(key, (Character) value);
    } else if (value instanceof long[]) {
      extras.putLongArray(key, (long[]) value);
    } else if (value instanceof int[]) {
      extras.putIntArray(key, (int[]) value);
    } else if (value instanceof String[]) {
      extras.putStringArray(key, (String[]) value);
    } else if (value instanceof CharSequence) {
      extras.putCharSequence(key, (CharSequence) value);
    } else if (value instanceof Parcelable) {
      extras.putParcelable(key, (Parcelable) value);
    } else if (value instanceof Serializable) {
      extras.putSerializable(key, (Serializable) value);
    } else {
      extras.putString(key, String.valueOf(value));
    }
    return this;
  }

  public RouteBuilder withStringParam(String key, String value) {
    return withParam(key, value);
  }

  public RouteBuilder withLongParam(String key, long value) {
    return withParam(key, value);
  }

  public RouteBuilder withArrayParam(String key, Object array) {
    return withParam(key, array);
  }

  public RouteBuilder withString(String key, String value) {
    return withParam(key, value);
  }

  public RouteBuilder withLong(String key, long value) {
    return withParam(key, value);
  }

  public RouteBuilder withInt(String key, int value) {
    return withParam(key, value);
  }

  public RouteBuilder withBoolean(String key, boolean value) {
    return withParam(key, value);
  }

  public RouteBuilder putString(String key, String value) {
    return withParam(key, value);
  }

  public RouteBuilder putLong(String key, long value) {
    return withParam(key, value);
  }

  public RouteBuilder putInt(String key, int value) {
    return withParam(key, value);
  }

  public RouteBuilder putBoolean(String key, boolean value) {
    return withParam(key, value);
  }

  public RouteBuilder put(String key, Object value) {
    return withParam(key, value);
  }

  public RouteBuilder putParam(String key, Object value) {
    return withParam(key, value);
  }

  public RouteBuilder params(String key, Object value) {
    return withParam(key, value);
  }

  /**
   * The Intent that opens the route: the registered Activity, the url as data, the query's values
   * as String extras and then the added extras. Null when the route is not registered.
   */
  public Intent buildIntent() {
    Class<? extends Activity> target = Router.findRoute(url);
    Context from = context != null ? context : Router.appContext();
    if (target == null || from == null) {
      SmartLog.e("No route for " + url);
      return null;
    }
    Intent intent = new Intent(from, target);
    intent.setData(Uri.parse(url));
    for (Map.Entry<String, String> param : UrlUtils.getQueryParams(url).entrySet()) {
      intent.putExtra(param.getKey(), param.getValue());
    }
    intent.putExtras(extras);
    return intent;
  }

  /** Opens the route; nothing happens when it is not registered. */
  public void open() {
    Intent intent = buildIntent();
    if (intent == null) return;
    Context from = context != null ? context : Router.appContext();
    if (!(from instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    from.startActivity(intent);
  }

  /** Opens the route for a result when called from an Activity. */
  public void open(int requestCode) {
    Intent intent = buildIntent();
    if (intent == null) return;
    Context from = context != null ? context : Router.appContext();
    if (from instanceof Activity) {
      ((Activity) from).startActivityForResult(intent, requestCode);
    } else {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      from.startActivity(intent);
    }
  }
}
