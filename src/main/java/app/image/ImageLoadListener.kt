package app.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import kotlin.jvm.internal.Ref

/**
 * Relays load results to the optional callback.
 */
class ImageLoadListener(
    private val imageView: ImageView,
    private val imageUrl: String?,
    private val animated: Boolean,
    private val widthPx: Int,
    private val callback: ImageLoadCallback?,
    private val errorRef: Ref.ObjectRef<Drawable?>,
    private val transformation: c.f.a.c.i_2<Bitmap>?,
    private val placeholderRef: Ref.ObjectRef<Drawable?>
) : c.f.a.g.g_2<Drawable> {

    /**
     * Both overrides return false, so the outcome is only reported and the load is not taken over.
     */
    override fun a(
        e: GlideException?,
        model: Any?,
        target: c.f.a.g.a.i_2<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // A null exception is replaced so the callback always receives a non-null Exception.
        callback?.onImageLoadFailed(imageUrl, e ?: IllegalStateException("glide do not now why"))
        return false
    }

    override fun a(
        resource: Drawable?,
        model: Any?,
        target: c.f.a.g.a.i_2<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        callback?.onImageLoaded(imageUrl, resource)
        return false // 不拦截，让Glide继续处理
    }
}
