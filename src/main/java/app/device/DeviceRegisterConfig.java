/*
 * Process-wide static settings for device registration: the endpoint list, an enabled flag, an
 * initialized flag and an optional checker that decides whether registration runs.
 */
package app.device;

import app.sdk.StringUtils;

public class DeviceRegisterConfig {

    public static String host = "ib.snssdk.com";
    public static String[] registerUrls;
    public static boolean registerEnabled;
    public static Checker checker;
    public static boolean initialized;
    
    public static String[] getRegisterUrls() {
        // Only the first entry is checked; later entries may still be empty.
        if (registerUrls != null && registerUrls.length > 0 && !StringUtils.isEmpty(registerUrls[0])) {
            return registerUrls;
        }
        // Fallback when no usable list is set: a single HTTPS URL built from the current host
        // value.
        return new String[]{"https://" + DeviceRegisterConfig.host + "/service/2/device_register/"};
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isRegisterEnabled() {
        return registerEnabled;
    }

    public static void setRegisterEnabled(boolean registerEnabled) {
        DeviceRegisterConfig.registerEnabled = registerEnabled;
    }

    /**
     * Whether to execute the device registration, the default is true.
     */
    public static boolean shouldRegister() {
        // The field is read once into a local, so the null test and the call use the same
        // reference.
        Checker checker = DeviceRegisterConfig.checker;
        if (checker != null) {
            return checker.check();
        }
        return true;
    }

    public static void setRegisterUrls(String[] registerUrls) {
        // Null, empty or first-empty arrays are ignored, so the previous list stays in effect.
        if (registerUrls != null && registerUrls.length > 0 && !StringUtils.isEmpty(registerUrls[0])) {
            DeviceRegisterConfig.registerUrls = registerUrls;
        }
    }
    
    public interface Checker {
        boolean check();
    }
}
