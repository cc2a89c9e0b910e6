/*
 * Maps a numeric banner link type to an app route. Depending on the type, the value string is
 * passed through as a web URL, parsed as a numeric id, ignored for list screens, or handed to the
 * scheme router for type 12.
 */
package app.homepage.ui

import android.content.Context
import app.util.SchemeRouter
import router.Router

object BannerRouter {
    /**
     * fromBanner defaults to false and is forwarded as a from_banner flag, except for type 8,
     * which sends enter_from as 'banner' or an empty string. A null type, 11 or any unlisted type
     * opens nothing.
     */
    fun navigate(context: Context, type: Int?, value: String?, fromBanner: Boolean = false) {
        if (type == 1) {
            Router.buildRoute(context, "//webview/webview")
                .withParam("url", value ?: "")  .withParam("need_back_icon", true)
                .withParam("from_banner", fromBanner)  .open() } else if (type == 2) {
            // value?.toLong() turns a null value into id 0 but throws NumberFormatException on
            // non-numeric text; for example, type 2 with "42" opens album detail 42.
            Router.buildRoute(context, "//album/albumDetail")
                .withParam("album_resource_id", value?.toLong() ?: 0)
                .withParam("from_banner", fromBanner) .open() } else if (type == 3) {
            Router.buildRoute(context, "//videoPlayer/albumVideoPlayer").withParam("album_resource_id", value?.toLong() ?: 0)
                .withParam("from_banner", fromBanner).open()  } else if (type == 4) {
            Router.buildRoute(context, "//home/planList").withParam("from_banner", fromBanner).open()
        } else if (type == 5) {
            Router.buildRoute(context, "//home/songAlbumList") .withParam("from_banner", fromBanner).open()
        } else if (type == 6) {
            Router.buildRoute(context, "//home/videoAlbumList").withParam("from_banner", fromBanner) .open()
        } else if (type == 7) {
            Router.buildRoute(context, "//plan/detail").withParam("resource_id", value?.toLong() ?: 0)
                .withParam("from_banner", fromBanner) .open()
        } else if (type == 8) {
            Router.buildRoute(context, "//lesson/link").withParam("resource_id", value?.toLong() ?: 0)
                .withParam("enter_from", if (fromBanner) "banner" else "")  .open() } else if (type == 9) {
            Router.buildRoute(context, "//home/clazzList").withParam("from_banner", fromBanner) .open()
        } else if (type == 10) {
            Router.buildRoute(context, "//album/lightCourse").withParam("light_course_id", value?.toLong() ?: 0)
                .withParam("from_banner", fromBanner).open()
        } else if (type == 12 && value != null) {
            SchemeRouter.navigate(context, value, fromBanner)
        }
    }
}
