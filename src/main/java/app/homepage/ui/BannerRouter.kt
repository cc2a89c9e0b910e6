package app.homepage.ui

import android.content.Context
import app.util.SchemeRouter
import c.g.m.k_2

/**
 * Maps a banner link type to a destination.
 */
object BannerRouter {
    /**
     * A null type, 11, any type above 12, or 12 with a null value opens nothing.
     */
    fun navigate(context: Context, type: Int?, value: String?, fromBanner: Boolean = false) {
        if (type == 1) {
            k_2.z(context, "//webview/webview")
                .pa("url", value ?: "")  .g("need_back_icon", true)
                .g("from_banner", fromBanner)  .open() } else if (type == 2) {
            // For numeric types a null value becomes id 0. A non-numeric value makes toLong throw
            // NumberFormatException.
            k_2.z(context, "//album/albumDetail")
                .n("album_resource_id", value?.toLong() ?: 0)
                .g("from_banner", fromBanner) .open() } else if (type == 3) {
            k_2.z(context, "//videoPlayer/albumVideoPlayer").n("album_resource_id", value?.toLong() ?: 0)
                .g("from_banner", fromBanner).open()  } else if (type == 4) {
            k_2.z(context, "//home/planList").g("from_banner", fromBanner).open()
        } else if (type == 5) {
            k_2.z(context, "//home/songAlbumList") .g("from_banner", fromBanner).open()
        } else if (type == 6) {
            k_2.z(context, "//home/videoAlbumList").g("from_banner", fromBanner) .open()
        } else if (type == 7) {
            k_2.z(context, "//plan/detail").n("resource_id", value?.toLong() ?: 0)
                .g("from_banner", fromBanner) .open()
        } else if (type == 8) {
            // Type 8 passes an enter_from string instead of the from_banner flag.
            k_2.z(context, "//lesson/link").n("resource_id", value?.toLong() ?: 0)
                .pa("enter_from", if (fromBanner) "banner" else "")  .open() } else if (type == 9) {
            k_2.z(context, "//home/clazzList").g("from_banner", fromBanner) .open()
        } else if (type == 10) {
            k_2.z(context, "//album/lightCourse").n("light_course_id", value?.toLong() ?: 0)
                .g("from_banner", fromBanner).open()
        } else if (type == 12 && value != null) {
            SchemeRouter.navigate(context, value, fromBanner)
        }
    }
}
