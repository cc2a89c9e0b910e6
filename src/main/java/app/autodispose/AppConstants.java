/*
 * Process and build constants, computed once when the class first loads. They read the Application
 * through ExAppContext and AppProperties, so ExAppContext.init must run before this class is
 * touched.
 */
package app.autodispose;

import app.sdk.StringUtils;

import com.ss.android.ex.apputil.R;

/**
 * App 基础信息
 */
public class AppConstants {

  /**
   * The pid of whichever process first loads this class.
   */
  public static final int PROCESS_ID = android.os.Process.myPid();

  public static final String APP_NAME =
      ExAppContext.getString(R.string.exs_app_name);

  /**
   * Is 0 if the package lookup fails.
   */
  public static final int VERSION_CODE = AppProperties.getInstance().getManifestVersionCode();

  public static final String VERSION_NAME = AppProperties.getInstance().getVersionName();

  public static final String CHANNEL = StringUtils.isEmpty(
      AppProperties.getInstance().getChannel()) ? "dev" : AppProperties.getInstance().getChannel();

  public static final String BUILD_TIME = AppProperties.getInstance().getBuildTime();

  ///////////////////////////// DEVICE /////////////////////////////////////

  public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;

  public static final String OS_VERSION = android.os.Build.VERSION.RELEASE;

}
