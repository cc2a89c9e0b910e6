/*
 * Lazily created singleton holding the app's build settings. The constructor reads integer-keyed
 * entries from the installed APK's signing block and then the app.properties asset. The channel
 * comes first from one signing-block entry, then from the properties file, and finally falls back
 * to "update"; a non-empty result is cached in mChannel.
 */
package app.autodispose;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
import com.ss.android.ex.apputil.ExAppUtil;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * App 配置信息
 */
public class AppProperties {
  /**
   * Volatile, so the double-checked lock in getInstance never hands out a half-built instance.
   */
  public static volatile AppProperties sInstance;
  public String mChannel;
  public Map<Integer, String> apkConfigs = new HashMap<>();
  public Properties properties = new Properties();

  public static AppProperties getInstance() {
    if (sInstance == null) {
      synchronized (AppProperties.class) {
        if (sInstance == null) {
          sInstance = new AppProperties();
        }
      }
    }
    return sInstance;
  }

  /**
   * Needs ExAppContext.init to have run first. If loading app.properties fails, the error is only
   * printed and properties stays empty, so its lookups return null.
   */
  public AppProperties() {
    loadApkConfigs();
    try (InputStream in = ExAppContext.getContext().getAssets().open("app.properties")) {
      properties.load(in);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Returns null when the key is missing, its text is empty, or it does not parse as a JSON
   * object; callers must handle null.
   */
  public final JSONObject getApkConfig(Integer key) {
    if (apkConfigs == null || apkConfigs.size() == 0)
      return null;
    if (!apkConfigs.containsKey(key)) {
      return null;
    }
    String config = apkConfigs.get(key);
    if (TextUtils.isEmpty(config)) {
      return null;
    }

    try {
      return new JSONObject(config);
    } catch (JSONException e) {
      return null;
    }

  }

  /**
   * Falls back to "1.0.0" if the package lookup fails.
   */
  public String getVersionName() {
    String version = null;
    try {
      PackageInfo pi = ExAppContext.getContext().getPackageManager()
          .getPackageInfo(ExAppContext.getContext().getPackageName(), 0);
      version = pi.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
      version = "1.0.0";
    }

    return version;
  }

  public int getManifestVersionCode() {
    int versionCode = 0;
    try {
      PackageInfo pi = ExAppContext.getContext().getPackageManager()
          .getPackageInfo(ExAppContext.getContext().getPackageName(), 0);
      versionCode = pi.versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return versionCode;
  }


  /**
   * The lookup order is signing-block entry, then app.properties, then "update". An empty result
   * is also stored in mChannel, so the lookups run again on the next call.
   */
  public String getChannel() {
    if (!TextUtils.isEmpty(mChannel)) {
      return mChannel;
    }
    mChannel = getApkChannel();
    if (!TextUtils.isEmpty(mChannel)) {
      Logger.d("AppProperties", "getChannelFromApkConfig " + mChannel);
      return mChannel;
    }

    mChannel = getPropertyChannel();
    Logger.d("AppProperties", "AppProperties channel " + mChannel);

    if (TextUtils.isEmpty(mChannel)) {
      return "update";
    }
    return mChannel;
  }

  public String getBuildTime() {
    // Properties.getProperty gives null when the "time" key is absent.
    return properties != null ? properties.getProperty("time") : "";
  }

  public final String getPropertyChannel() {
    return properties != null ? properties.getProperty("meta_umeng_channel") : "";
  }

  public final String getApkChannel() {
    JSONObject channelConfig = getApkConfig(1903654775);
    if (channelConfig == null)
      return null;
    // Null when there is no config entry, but an empty string when the entry lacks the key.
    return channelConfig.optString("meta_umeng_channel", "");
  }

  public final void loadApkConfigs() {
    Logger.d("AppProperties",
        "getPackageCodePath = " + ExAppContext.getContext().getPackageCodePath());
    // Replaces the map created by the field initializer with whatever the reader returns for this
    // APK path.
    apkConfigs = ExAppUtil.readSigningBlockEntries(ExAppContext.getContext().getPackageCodePath());
  }


}
