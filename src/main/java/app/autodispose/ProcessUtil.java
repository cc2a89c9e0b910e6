/*
 * Identifies the process by comparing its name with the app's package name.
 */
package app.autodispose;

import android.content.Context;

/**
 * 进程
 */
public class ProcessUtil {

  public static boolean isCurrentPackage(Context context, String processName) {
    return processName != null && processName.equals(context.getPackageName());
  }

  public static boolean isPushProcess(Context context, String processName) {
    // Matches names such as "pkg:push" whose prefix is the package name.
    return processName != null && processName.startsWith(context.getPackageName()) && processName
        .endsWith(":push");
  }

}
