/*
 * Wraps a context and a url into an ImageRequest. Null and empty urls both become "".
 */
package app.image

import android.content.Context

/**
 * Glide图片加载器
 */
class ImageLoader(private val context: Context) {

    fun load(url: String?): ImageRequest {
        val imageUrl = url?.takeIf { it.isNotEmpty() }
        return if (imageUrl != null) ImageRequest(context, imageUrl) else ImageRequest(
            context,
            ""
        )
    }
}
