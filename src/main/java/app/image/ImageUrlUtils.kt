/*
 * Adds a width resize suffix to image urls that do not already carry one.
 */
package app.image

import androidx.annotation.CheckResult
import java.util.regex.Pattern

/**
 * 用于处理图片链接的工具类
 */
class ImageUrlUtils {
    companion object {
        fun isResizedUrl(url: String): Boolean {
            // Whole-string match for "~", digits, "x", digits, then a dot. For example,
            // "a.png~300x0.image" matches and "a.png" does not.
            val pattern = Pattern.compile(".*~\\d+x\\d+\\..*")
            val matcher = pattern.matcher(url)
            return matcher.matches()
        }

        /**
         * 构建 Resize 后的 URL
         * @param widthPixels 加载图像的实际宽度
         * @param url 图像的链接
         * @return 返回处理好的链接
         */
        @CheckResult
        fun width(widthPixels: Int, url: String): String {
            // A width of -1 means no resizing. Already resized urls come back unchanged, which
            // avoids a second suffix.
            if (widthPixels != -1 && !isResizedUrl(url)) {
                return "$url~${widthPixels}x0.image"
            }
            return url
        }
    }
}
