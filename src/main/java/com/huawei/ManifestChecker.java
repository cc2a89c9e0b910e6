/*
 * Verifies that the host app's manifest declares what HWPush needs: the APPKEY meta-data, a set of
 * permissions, and specific receivers, services and activities. Each component group is described
 * with ExApiHolder component builders and passed, with the caller's tag, to a matching
 * MobileNumberListener check. checkManifest combines every group's result. Expected process names
 * and the custom permission are built from the running app's package name, so the expectations
 * follow whichever package performs the check.
 */
package com.huawei;

import android.content.Context;
import android.content.pm.PackageManager;

import com.push.sdk.manifest.check.ExApiHolder;
import com.push.sdk.manifest.check.MobileNumberListener;

import java.util.Arrays;
import java.util.Collections;

public class ManifestChecker {
    public ManifestChecker() {
    }

    /**
     * All three group checks run before their results are combined, because each is stored first.
     * Any single false makes the whole result false, and a NameNotFoundException from a check
     * propagates to the caller.
     */
    public static boolean checkComponents(Context context, String tag) throws PackageManager.NameNotFoundException {
        // Receiver that handles HWPush messages.
        ExApiHolder[] receivers = new ExApiHolder[1];
        // The push message receiver is expected in the main process, guarded by the
        // package-specific PROCESS_PUSH_MSG permission, with three intent actions in a single
        // filter.
        ExApiHolder.ComponentBuilder handlerBuilder = ExApiHolder.ComponentBuilder.create("com.huawei.push.service.receivers.HWPushMessageHandler");
        handlerBuilder.setProcess(context.getPackageName());
        handlerBuilder.setPermission(context.getPackageName() + ".permission.PROCESS_PUSH_MSG");
        handlerBuilder.addIntentFilter(new ExApiHolder.IntentActions(Arrays.asList("com.huawei.android.push.intent.REGISTRATION", "com.huawei.android.push.intent.RECEIVE", "com.huawei.intent.action.PUSH_DELAY_NOTIFY")));
        receivers[0] = handlerBuilder.build();
        boolean receiversOk = MobileNumberListener.checkReceivers(context, tag, "HWPush", Arrays.asList(receivers));

        ExApiHolder[] services = new ExApiHolder[2];
        ExApiHolder.ComponentBuilder msgServiceBuilder = ExApiHolder.ComponentBuilder.create("com.huawei.hms.support.api.push.service.HmsMsgService");
        // The message service is expected in a separate process named by appending ":pushservice"
        // to the package, so package a.b expects process a.b:pushservice.
        msgServiceBuilder.setProcess(context.getPackageName() + ":pushservice");
        msgServiceBuilder.addIntentFilter(new ExApiHolder.IntentActions(Arrays.asList("com.huawei.push.msg.NOTIFY_MSG", "com.huawei.push.msg.PASSBY_MSG")));
        services[0] = msgServiceBuilder.build();
        ExApiHolder.ComponentBuilder downloadServiceBuilder = ExApiHolder.ComponentBuilder.create("com.huawei.updatesdk.service.deamon.download.DownloadService");
        downloadServiceBuilder.setProcess(context.getPackageName());
        services[1] = downloadServiceBuilder.build();
        boolean servicesOk = MobileNumberListener.checkServices(context, tag, "HWPush", Arrays.asList(services));

        // All four activities are expected in the main process and are declared without intent
        // filters or permissions.
        ExApiHolder[] activities = new ExApiHolder[4];
        ExApiHolder.ComponentBuilder agentActivityBuilder = ExApiHolder.ComponentBuilder.create("com.huawei.android.hms.agent.common.HMSAgentActivity");
        agentActivityBuilder.setProcess(context.getPackageName());
        activities[0] = agentActivityBuilder.build();
        ExApiHolder.ComponentBuilder bridgeActivityBuilder = ExApiHolder.ComponentBuilder.create("com.huawei.hms.activity.BridgeActivity");
        bridgeActivityBuilder.setProcess(context.getPackageName());
        activities[1] = bridgeActivityBuilder.build();
        ExApiHolder.ComponentBuilder updateActivityBuilder = ExApiHolder.ComponentBuilder.create("com.huawei.updatesdk.service.otaupdate.AppUpdateActivity");
        updateActivityBuilder.setProcess(context.getPackageName());
        activities[2] = updateActivityBuilder.build();
        ExApiHolder.ComponentBuilder installerActivityBuilder = ExApiHolder.ComponentBuilder.create("com.huawei.updatesdk.support.pm.PackageInstallerActivity");
        installerActivityBuilder.setProcess(context.getPackageName());
        activities[3] = installerActivityBuilder.build();
        boolean activitiesOk = MobileNumberListener.checkActivities(context, tag, "HWPush", Arrays.asList(activities));

        return servicesOk && receiversOk && activitiesOk;
    }

    public static boolean checkKeys(String tag, Context context) throws PackageManager.NameNotFoundException {
        // Only the APPKEY meta-data entry is required here.
        return MobileNumberListener.checkMetaData(context, tag, "HWPush", Collections.singletonList("APPKEY"));
    }

    public static boolean checkManifest(String tag, Context context) throws PackageManager.NameNotFoundException {
        // The non-short-circuit & makes every check run even after an earlier one returns false;
        // the literal true has no effect on the result.
        return checkKeys(tag, context) & true & checkPermission(context, tag) & checkComponents(context, tag);
    }

    public static boolean checkPermission(Context context, String tag) throws PackageManager.NameNotFoundException {
        // The last permission is the same package-specific permission that the push receiver is
        // declared to require, so both must agree on the package name.
        return MobileNumberListener.checkPermissions(context, tag, "HUAWEI Push 错误,", Arrays.asList("android.permission.INTERNET", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_NETWORK_STATE", "android.permission.ACCESS_WIFI_STATE", "android.permission.REQUEST_INSTALL_PACKAGES", context.getPackageName() + ".permission.PROCESS_PUSH_MSG"));
    }
}
