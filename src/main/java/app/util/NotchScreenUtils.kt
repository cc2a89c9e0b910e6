/*
 * Detects whether the screen has a notch or cutout and enlarges a view's height to fit it.
 * checkNotch chooses a brand-specific probe from Build.BRAND, caches its answer in notchChecked
 * and hasNotch, and on every call lets the Xiaomi force-black setting turn the result off. The
 * probes read system resources, system properties, package-manager features or vendor classes
 * loaded by reflection, and they return false when the lookup fails. adjustViewForNotch depends on
 * checkNotch and the status bar height.
 */
package app.util

import android.os.Build
import android.text.TextUtils
import android.view.View
import app.autodispose.ExAppContext
import app.log.AppLogger

/**
 * NotchScreenUtils
 */
object NotchScreenUtils {
    const val VIVO_ROUNDED_CORNER_FEATURE_ID: Int = 8

    // 刘海屏检测结果的缓存
    private var notchChecked: Boolean = false
    /**
     * Stays false for brands that match no probe.
     */
    private var hasNotch: Boolean = false

    // 维沃判断是否是刘海屏的参考值
    private var vivoNotchFeatureId = 0x00000020

    /**
     * Fallback extra height of 40 dp in pixels, used by adjustViewForNotch when heightLimit is 0
     * or less.
     */
    private val notchHeight = ScreenUtil.dpToPx(40f) // 未指定高度时使用的默认高度

    /**
     * 判断是是否是Google的刘海屏
     *
     * @return 是否
     */
    fun hasGoogleCutout(): Boolean {
        var hasDisplayCutout = false
        try {
            val app = ExAppContext.getApplication()
            val resources = app.resources
            // A non-empty platform cutout spec string means a cutout exists; a missing resource
            // (id 0) gives null and so false.
            val resourceId = resources.getIdentifier("config_mainBuiltInDisplayCutout", "string", "android")
            val spec = if (resourceId > 0) resources.getString(resourceId) else null
            hasDisplayCutout = spec != null && !TextUtils.isEmpty(spec)
        } catch (e: Exception) {
            AppLogger.error("NotchScreenUtils", "Can not update hasDisplayCutout. $e")
        }
        return hasDisplayCutout
    }

    /**
     * 判断是否是华为的刘海
     */
    fun hasHuaweiNotch(): Boolean {
        try {
            val app = ExAppContext.getApplication()
            val HwNotchSizeUtil = app.classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil")
            val get = HwNotchSizeUtil.getMethod("hasNotchInScreen")
            // hasNotchInScreen is invoked with the class object as receiver.
            return get.invoke(HwNotchSizeUtil) as Boolean
        } catch (ex: ClassNotFoundException) {
            AppLogger.error("NotchScreenUtils", "Huawei hasNotchInScreen ClassNotFoundException")
        } catch (e: NoSuchMethodException) {
            AppLogger.error("NotchScreenUtils", "Huawei hasNotchInScreen NoSuchMethodException")
        } catch (e: Exception) {
            AppLogger.error("NotchScreenUtils", "Huawei hasNotchInScreen Exception")
        }

        return false
    }

    /**
     * 获取状态栏的高度
     */
    fun getStatusBarHeight(): Int {
        return ScreenUtil.getStatusBarHeight()
    }

    fun isXiaomiForceBlack(): Boolean {
        val MI_NOTCH_CUT_SHOW_NAME = "force_black"
        // Only Xiaomi brands can report force-black; on other brands this method always returns
        // false.
        if (Build.BRAND.contains("Xiaomi", ignoreCase = true)) {
            val app = ExAppContext.getApplication()
            // The setting is read only when it exists, and it counts only if its value is exactly
            // 1.
            if (android.provider.Settings.Global.getString(app.contentResolver, MI_NOTCH_CUT_SHOW_NAME) != null) {
                val app = ExAppContext.getApplication()
                val value = android.provider.Settings.Global.getInt(app.contentResolver, MI_NOTCH_CUT_SHOW_NAME, 0)
                return value == 1
            }
        }
        return false
    }

    /**
     * 小米是刘海屏
     */
    fun hasMiuiNotch(): Boolean {
        var ret = 0
        try {
            val propertiesClazz =
                Class.forName("android.os.SystemProperties")
            val getIntMethod = propertiesClazz.getMethod("getInt", String::class.java, Int::class.javaPrimitiveType)
            // Reads the ro.miui.notch system property through reflection, defaulting to 0; on
            // failure ret stays 0.
            ret = getIntMethod.invoke(propertiesClazz, "ro.miui.notch", 0) as Int
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ret == 1  // 是否是刘海屏 1：有刘海 0：无刘海
    }

    /**
     * 是否是刘海屏
     *
     * @return 是否是
     */
    fun checkNotch(): Boolean {
        // Detection runs once. notchChecked is set even when the probe failed or no brand matched,
        // so false is cached and never retried.
        if (!notchChecked) {
            // Brands are matched as case-insensitive substrings in this order, so the first match
            // wins.
            if (Build.BRAND.contains("Honor", true) || Build.BRAND.contains("huawei", true)) {
                hasNotch = hasHuaweiNotch()
            } else if (Build.BRAND.contains("Xiaomi", true)) {
                hasNotch = hasMiuiNotch()
            } else if (Build.BRAND.contains("OPPO", true)) {
                hasNotch = hasOppoNotch()
            } else if (Build.BRAND.contains("vivo", true)) {
                hasNotch = hasVivoNotch()
            } else if (Build.BRAND.contains("samsung", true)) {
                hasNotch = hasSamsungCutout()
            } else if (Build.BRAND.contains("google", true)) {
                hasNotch = hasGoogleCutout()
            }
            notchChecked = true
        }
        // The force-black check is not cached and is read again on every call.
        return if (hasNotch && !isXiaomiForceBlack())
            true
        else
            false
    }

    /**
     * 判断Oppo是否是刘海屏
     *
     * @return 是否是
     */
    fun hasOppoNotch(): Boolean {
        return try {
            val app = ExAppContext.getApplication()
            app.packageManager
                .hasSystemFeature("com.oppo.feature.screen.heteromorphism")
        } catch (e: Throwable) {
            false
        }

    }

    /**
     * 判断三星是否是刘海屏
     */
    fun hasSamsungCutout(): Boolean {
        var hasDisplayCutout = false
        try {
            val app = ExAppContext.getApplication()
            val resources = app.resources
            val resourceId = resources.getIdentifier("config_mainBuiltInDisplayCutout", "string", "android")
            val spec = if (resourceId > 0) resources.getString(resourceId) else null
            hasDisplayCutout = spec != null && !TextUtils.isEmpty(spec)
        } catch (e: Exception) {
            AppLogger.error("NotchScreenUtils", "Can not update hasDisplayCutout. $e")
        }
        return hasDisplayCutout
    }


    /**
     * 判断Vivo是否是刘海屏
     *
     * @return 是否是
     */
    fun hasVivoNotch(): Boolean {
        try {
            val app = ExAppContext.getApplication()
            val ftFeature = app.classLoader.loadClass("android.util.FtFeature")
            val get = ftFeature.getMethod("isFeatureSupport", Int::class.javaPrimitiveType)
            return get.invoke(ftFeature, vivoNotchFeatureId) as Boolean
        } catch (ex: ClassNotFoundException) {
            AppLogger.info("NotchScreenUtils", "Vivo isFeatureSupport NOTCH ClassNotFoundException")
        } catch (e: NoSuchMethodException) {
            AppLogger.info("NotchScreenUtils", "Vivo isFeatureSupport NOTCH NoSuchMethodException")
        } catch (e: Exception) {
            AppLogger.info("NotchScreenUtils", "Vivo isFeatureSupport NOTCH Exception")
        }

        return false
    }

    /**
     * With a notch, a status bar of 72 px and heightLimit 150, the height becomes 222 px. With
     * heightLimit 0, the 40 dp default plus 72 px is used instead. Without a notch, the view is
     * left unchanged.
     */
    fun adjustViewForNotch(v: View?, heightLimit: Int = 0, paddingTop: Int = 0) {
        if (checkNotch()) {
            // This local shadows the field, so the 40 dp default is reached as this.notchHeight.
            val notchHeight = getStatusBarHeight()
            // A null view gives null params, so the height assignments do nothing.
            val params = v?.layoutParams
            if (heightLimit > 0) {
                params?.height = heightLimit + notchHeight
            } else {
                params?.height = this.notchHeight + notchHeight
            }
            v?.layoutParams = params
            // Only the top padding is replaced, and only when it is positive; the other sides keep
            // their current values.
            if (paddingTop > 0 && v != null) {
                v.setPadding(v.paddingLeft, paddingTop, v.paddingRight, v.paddingBottom)
            }
        }
    }

}
