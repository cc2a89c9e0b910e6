package app.autodispose;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.util.Log;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import core.provider.AppProvider;

import java.util.Locale;

/**
 * Static holder for the Application and a few process-wide values. init must be called with the
 * Application before any getter that dereferences it: the asset, context, package, resource and
 * string getters would throw a NullPointerException before then. deviceId stays null until
 * setDeviceId is called, and provider is exposed only through its getter.
 */
public class ExAppContext {

  public static Application application;

  public static AppProvider provider;

  public static String deviceId;

  public static void init(@NonNull Application app) {
    application = app;
  }

  public static Application getApplication() {
    return application;
  }

  public static AssetManager getAssets() {
    return application.getAssets();
  }

  /**
   * Returns the application-level context, so callers holding it do not keep an Activity alive.
   */
  public static Context getContext() {
    return application.getApplicationContext();
  }

  public static String getCountry() {
    // Taken from the default locale at call time, so it follows changes to the locale.
    return Locale.getDefault().getCountry();
  }

  public static String getDeviceId() {
    return deviceId;
  }

  public static int getDimensionPixelSize(@DimenRes int resId) {
    return getResources().getDimensionPixelSize(resId);
  }

  public static String getDisplayLanguage() {
    return Locale.getDefault().getDisplayLanguage();
  }

  public static String getPackageName() {
    return application.getPackageName();
  }

  public static AppProvider getProvider() {
    return provider;
  }

  public static Resources getResources() {
    return application.getResources();
  }

  public static String getString(@StringRes int resId) {
    return application.getString(resId);
  }

  public static boolean isX86() {
    // Checks only the device's first, preferred ABI, so a device that merely also supports x86
    // returns false.
    final String abi = android.os.Build.SUPPORTED_ABIS[0];
    Log.d("ExAppContext", "abi=" + abi);
    return "x86".equalsIgnoreCase(abi) ||
        "x86_64".equalsIgnoreCase(abi);
  }

  public static void setDeviceId(String deviceId) {
    ExAppContext.deviceId = deviceId;
  }

}
