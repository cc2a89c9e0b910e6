package com.push.sdk.manifest.check;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.Arrays;
import java.util.List;

/**
 * Checks that the app's manifest declares what a push channel needs: its components (in the right
 * process, with the right permission and intent actions), meta-data keys and permissions. Each
 * missing piece is logged under the given tag; the checks answer whether all is present.
 */
public final class MobileNumberListener {

    private MobileNumberListener() {
    }

    public static boolean checkReceivers(Context context, String tag, String sdkName, List<ExApiHolder> components)
            throws PackageManager.NameNotFoundException {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS);
        return checkComponents(context, tag, sdkName, "receiver", info.receivers, components, Kind.RECEIVER);
    }

    public static boolean checkServices(Context context, String tag, String sdkName, List<ExApiHolder> components)
            throws PackageManager.NameNotFoundException {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
        return checkComponents(context, tag, sdkName, "service", info.services, components, Kind.SERVICE);
    }

    public static boolean checkActivities(Context context, String tag, String sdkName, List<ExApiHolder> components)
            throws PackageManager.NameNotFoundException {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
        return checkComponents(context, tag, sdkName, "activity", info.activities, components, Kind.ACTIVITY);
    }

    public static boolean checkMetaData(Context context, String tag, String sdkName, List<String> keys)
            throws PackageManager.NameNotFoundException {
        ApplicationInfo app = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        Bundle metaData = app.metaData;
        boolean ok = true;
        for (String key : keys) {
            if (metaData == null || !metaData.containsKey(key)) {
                Log.e(tag, sdkName + ": meta-data " + key + " is missing");
                ok = false;
            }
        }
        return ok;
    }

    public static boolean checkPermissions(Context context, String tag, String messagePrefix, List<String> permissions)
            throws PackageManager.NameNotFoundException {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
        List<String> requested = info.requestedPermissions != null ? Arrays.asList(info.requestedPermissions) : null;
        boolean ok = true;
        for (String permission : permissions) {
            if (requested == null || !requested.contains(permission)) {
                Log.e(tag, messagePrefix + " permission " + permission + " is not requested");
                ok = false;
            }
        }
        return ok;
    }

    private enum Kind { RECEIVER, SERVICE, ACTIVITY }

    private static boolean checkComponents(Context context, String tag, String sdkName, String kindName,
                                           ComponentInfo[] declared, List<ExApiHolder> components, Kind kind) {
        boolean ok = true;
        for (ExApiHolder component : components) {
            if (component == null) {
                continue;
            }
            ComponentInfo found = null;
            if (declared != null) {
                for (ComponentInfo info : declared) {
                    if (component.name.equals(info.name)) {
                        found = info;
                        break;
                    }
                }
            }
            if (found == null) {
                Log.e(tag, sdkName + ": " + kindName + " " + component.name + " is not declared");
                ok = false;
                continue;
            }
            if (!TextUtils.isEmpty(component.process) && !component.process.equals(found.processName)) {
                Log.e(tag, sdkName + ": " + kindName + " " + component.name + " must run in " + component.process);
                ok = false;
            }
            String permission = found instanceof ActivityInfo ? ((ActivityInfo) found).permission
                    : found instanceof ServiceInfo ? ((ServiceInfo) found).permission : null;
            if (!TextUtils.isEmpty(component.permission) && !component.permission.equals(permission)) {
                Log.e(tag, sdkName + ": " + kindName + " " + component.name + " needs permission " + component.permission);
                ok = false;
            }
            for (ExApiHolder.IntentActions filter : component.intentFilters) {
                for (String action : filter.actions) {
                    if (!handlesAction(context, kind, component.name, action)) {
                        Log.e(tag, sdkName + ": " + kindName + " " + component.name + " does not receive " + action);
                        ok = false;
                    }
                }
            }
        }
        return ok;
    }

    private static boolean handlesAction(Context context, Kind kind, String className, String action) {
        Intent intent = new Intent(action);
        intent.setComponent(new ComponentName(context.getPackageName(), className));
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> list;
        switch (kind) {
            case RECEIVER:
                list = pm.queryBroadcastReceivers(intent, 0);
                break;
            case SERVICE:
                list = pm.queryIntentServices(intent, 0);
                break;
            default:
                list = pm.queryIntentActivities(intent, 0);
                break;
        }
        return list != null && !list.isEmpty();
    }
}
