/*
 * Identifies the device's vendor system build by reading system properties through the getprop
 * command, and caches the result. isRom runs the probes once, in a fixed order, stores the first
 * matching tag in romType and compares every later call against that cached tag. isMiui and
 * isFlyme are shortcuts for two of the tags. propValue holds whatever the latest probe read and is
 * shared by all methods.
 */
package app.util;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class RomUtils {

    /**
     * This stays null until the first isRom call; after that it does not change, so later calls
     * skip every probe.
     */
    public static String romType;

    public static String propValue;


    /**
     * Returns true as soon as any of the three properties reads non-empty, and the remaining ones
     * are not read.
     */
    public static boolean hasMiuiProperties() {
        String[] properties = {"ro.miui.ui.version.code", "ro.miui.ui.version.name", "ro.miui.internal.storage"};

        for (String property : properties) {
            propValue = readSystemProperty(property);
            if (!TextUtils.isEmpty(propValue)) {
                return true;
            }
        }

        return false;
    }

    public static boolean isFlyme() {
        return isRom("FLYME");
    }

    public static boolean isMiui() {
        return isRom("MIUI");
    }

    public static boolean isRom(String rom) {
        if (romType != null) {
            return romType.equals(rom);
        } else if (hasMiuiProperties()) {
            romType = "MIUI";
            return romType.equals(rom);
        } else {
            propValue = readSystemProperty("ro.build.version.emui");
            if (!TextUtils.isEmpty(propValue)) {
                romType = "EMUI";
                return romType.equals(rom);
            }
            propValue = readSystemProperty("ro.build.version.opporom");
            if (!TextUtils.isEmpty(propValue)) {
                romType = "OPPO";
                return romType.equals(rom);
            }
            propValue = readSystemProperty("ro.vivo.os.version");
            if (!TextUtils.isEmpty(propValue)) {
                romType = "VIVO";
            } else {
                propValue = readSystemProperty("ro.smartisan.version");
                if (!TextUtils.isEmpty(propValue)) {
                    romType = "SMARTISAN";
                } else {
                    // When no property probe matches, the display build string is checked
                    // case-insensitively for the marker.
                    propValue = Build.DISPLAY;
                    if (propValue.toUpperCase().contains("FLYME")) {
                        romType = "FLYME";
                    } else {
                        propValue = "unknown";
                        // As a fallback, the upper-cased manufacturer becomes the tag, so a
                        // manufacturer of "Example" gives "EXAMPLE" and isRom compares
                        // case-sensitively against that.
                        romType = Build.MANUFACTURER.toUpperCase();
                    }
                }
            }
            return romType.equals(rom);
        }
    }

    /**
     * 获取 属性
     */
    public static String readSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        try {
            // Runs getprop and keeps only the first line of its output. It returns null when
            // reading fails or no line is produced, so callers test the result with
            // TextUtils.isEmpty, which covers both null and empty.
            Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException e) {
            line = null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        return line;
    }
}
