/*
 * Holds the url and Glide options for one load. useGif adjusts the options, and loadWithWidth then
 * builds a Glide request for the width-resized url.
 */
package app.image

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.CheckResult
import androidx.annotation.NonNull
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions

/**
 * 网络请求配置类
 * 1.设置是否是gif，2.设置加载图片的目标大小，3.设置要加载的图片的链接
 */
class ImageRequest(private val context: Context, private val url: String) {

    private var requestOptions = RequestOptions()

    /**
     * 设置是否加载gif图片
     * @param boolean true时加载的是gif，false时加载的不是gif
     */
    fun useGif(boolean: Boolean): ImageRequest {
        if (boolean) {
            // Each call replaces the options wholesale, so passing false drops an earlier GIF
            // setting rather than adding to it.
            requestOptions = RequestOptions.decodeTypeOf(GifDrawable::class.java)
        } else {
            requestOptions = RequestOptions()
        }
        return this
    }

    /**
     * 设置图片加载宽度
     * @param widthPx 目标图片的大小
     */
    @CheckResult
    @NonNull
    fun loadWithWidth(widthPx: Int): RequestBuilder<Drawable> {
        // The options are read at build time, so useGif must be called first. The returned builder
        // is new and must be used to start the load.
        val requestBuilder = Glide.with(context)
            .load(ImageUrlUtils.width(widthPx, url))
            .apply(requestOptions)
        return requestBuilder
    }
}
