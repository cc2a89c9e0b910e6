/*
 * Loads a network image into an ImageView with Glide. It stops early for dead contexts, resolves
 * optional error and placeholder drawables, and builds scale and transformation options. It then
 * chains these onto the width-resized request together with an ImageLoadListener. When a
 * transformation is given, the error and placeholder drawables are also loaded as their own
 * transformed requests, so they match the main image's shape.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.autodispose.ExAppContext
import app.log.AppLogger
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions
import kotlin.jvm.internal.Ref

/**
 * The width defaults to half the screen width in pixels. A value of -1 for either drawable
 * resource means none.
 */
fun ImageView.loadImgFromNetWork(
    url: String?,
    width: Int = resources.displayMetrics.widthPixels / 2,
    @DrawableRes errorRes: Int = -1,
    @DrawableRes placeholderRes: Int = -1,
    scaleType: ScaleType = ScaleType.CENTER_CROP,
    transformation: Transformation<Bitmap>? = null,
    callback: ImageLoadCallback? = null,
    animated: Boolean = false
) {
    // When the context is dead, nothing is loaded; only a debug line is written.
    if (!CoverBitmapLoader.isContextAlive(context)) {
        AppLogger.debug("ImageViewEx", "context is invalid")
        return
    }

    val errorRef = Ref.ObjectRef<Drawable?>()
    errorRef.element = null
    if (errorRes != -1) {
        // A missing or failing resource leaves the drawable null, and it is then passed to Glide
        // as no error image.
        try {
            errorRef.element = ContextCompat.getDrawable(ExAppContext.getContext(), errorRes)
        } catch (e: Exception) {
            errorRef.element = null
        }
    }

    val placeholderRef = Ref.ObjectRef<Drawable?>()
    placeholderRef.element = null
    if (placeholderRes != -1) {
        try {
            placeholderRef.element = ContextCompat.getDrawable(ExAppContext.getContext(), placeholderRes)
        } catch (e: Exception) {
            placeholderRef.element = null
        }
    }

    // Glide's RequestOptions methods change this object in place. That is why the scale and
    // transformation calls below take effect without being reassigned.
    val options = RequestOptions()
        .error(errorRef.element)
        .placeholder(placeholderRef.element)

    // Scale types other than the three listed, such as FIT_XY, fall back to center crop.
    when (scaleType) {
        ScaleType.CENTER_CROP -> options.centerCrop()
        ScaleType.CENTER_INSIDE -> options.centerInside()
        ScaleType.FIT_CENTER -> options.fitCenter()
        else -> options.centerCrop()
    }

    if (transformation != null) {
        options.transform(transformation)
    }

    try {
        val imageRequest = ManagerFactory.createFloatingBuilder(context)
            .load(url)

        imageRequest.useGif(animated)

        val glideRequest = imageRequest
            .loadWithWidth(width)
            .apply(options)
            .listener(
                ImageLoadListener(
                    this@loadImgFromNetWork,
                    url,
                    animated,
                    width,
                    callback,
                    errorRef,
                    transformation,
                    placeholderRef
                )
            )

        // 有转换时，占位图和错误图也按同样的转换加载
        val err = errorRef.element
        // The error request runs when the main load fails, and the thumbnail request loads
        // alongside the main one. Both carry the transformation, and both are set on the builder
        // itself, since their return values are not kept.
        if (err != null && transformation != null) {
            glideRequest.error(
                buildTransformedRequest(this@loadImgFromNetWork, err, transformation)
            )
        }
        val ph = placeholderRef.element
        if (ph != null && transformation != null) {
            glideRequest.thumbnail(
                buildTransformedRequest(this@loadImgFromNetWork, ph, transformation)
            )
        }
        // Starts the load. The builder calls above only configure it.
        glideRequest.into(this@loadImgFromNetWork)

    } catch (e: Exception) {
        // Any failure while building or starting the request is logged and not rethrown.
        AppLogger.errorThrowable("ImageViewEx", e)
    }
}

/**
 * Loads an already resolved drawable rather than a url, center-cropped and then transformed,
 * through the manager for the view's own context.
 */
private fun buildTransformedRequest(
    view: ImageView,
    drawable: Drawable,
    transformation: Transformation<Bitmap>
): RequestBuilder<Drawable> {
    return ManagerFactory
        .getContextManager(view.context)
        .load(drawable)
        .apply(
            RequestOptions()
                .centerCrop()
                .transform(transformation)
        )
}
