/*
 * Glide listener that forwards each load result to an optional ImageLoadCallback. It never
 * consumes the event, so Glide still places the image or the error drawable into the target.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlin.jvm.internal.Ref

class ImageLoadListener(
    private val imageView: ImageView,
    private val imageUrl: String?,
    private val animated: Boolean,
    private val widthPx: Int,
    private val callback: ImageLoadCallback?,
    private val errorRef: Ref.ObjectRef<Drawable?>,
    private val transformation: Transformation<Bitmap>?,
    private val placeholderRef: Ref.ObjectRef<Drawable?>
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // Glide may report a failure without an exception. A substitute IllegalStateException
        // keeps the callback's exception parameter non-null.
        callback?.onImageLoadFailed(imageUrl, e ?: IllegalStateException("glide do not now why"))
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // With a null callback both events do nothing. The resource passed on may itself be null.
        callback?.onImageLoaded(imageUrl, resource)
        return false // 不拦截，让Glide继续处理
    }
}
