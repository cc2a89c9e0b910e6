package app.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.log.AppLogger
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.RequestOptions
import com.ss.android.ex.ui.R
import kotlin.jvm.internal.Ref

/**
 * Loads a network image into the view with Glide.
 *
 * @param width the width the image service resizes to; -1 loads the URL as it is. The default is
 * half the screen width.
 * @param errorRes / placeholder drawables shown on failure / while loading; -1 means none. Without
 * a placeholder the default cover placeholder is shown, unless isPlaceHolder is false.
 * @param scaleType CENTER_CROP, CENTER_INSIDE or FIT_CENTER; null applies no scaling.
 * @param transform a bitmap transformation applied instead of the scaling.
 * @param callback told of the loaded drawable or the failure.
 * @param animated whether an animated image plays; false shows its first frame.
 * @param crossFade fades the image in over the placeholder.
 * @param circleCrop crops the image to a circle (when no transform is given).
 */
@JvmName("loadImageFromNetworkInto")
fun loadImageFromNetwork(
    imageView: ImageView,
    url: String?,
    width: Int = imageView.resources.displayMetrics.widthPixels / 2,
    @DrawableRes errorRes: Int = -1,
    @DrawableRes placeholder: Int = -1,
    scaleType: ScaleType? = ScaleType.CENTER_CROP,
    transform: Transformation<Bitmap>? = null,
    callback: ImageLoadCallback? = null,
    animated: Boolean = true,
    crossFade: Boolean = false,
    circleCrop: Boolean = false,
    isPlaceHolder: Boolean = true
) {
    // Nothing is loaded into a view whose Activity is finishing or destroyed.
    if (!CoverBitmapLoader.isContextAlive(imageView.context)) {
        AppLogger.debug("ImageViewEx", "context is invalid")
        return
    }

    val errorRef = Ref.ObjectRef<Drawable?>()
    errorRef.element = drawableOrNull(imageView, errorRes)
    val placeholderRef = Ref.ObjectRef<Drawable?>()
    placeholderRef.element = if (isPlaceHolder) {
        drawableOrNull(imageView, if (placeholder != -1) placeholder else R.drawable.default_cover_placeholder)
    } else {
        null
    }

    val options = RequestOptions()
        .error(errorRef.element)
        .placeholder(placeholderRef.element)
        .set(GifOptions.DISABLE_ANIMATION, !animated)

    when (scaleType) {
        null -> Unit
        ScaleType.CENTER_INSIDE -> options.centerInside()
        ScaleType.FIT_CENTER -> options.fitCenter()
        else -> options.centerCrop()
    }
    if (transform != null) {
        options.transform(transform)
    } else if (circleCrop) {
        options.circleCrop()
    }

    // An empty URL loads nothing: Glide shows the error drawable and reports the failure.
    val model = if (url.isNullOrEmpty()) null else ImageUrlUtils.width(width, url)

    try {
        val request = Glide.with(imageView.context)
            .load(model)
            .apply(options)
            .listener(
                ImageLoadListener(
                    imageView,
                    url,
                    animated,
                    width,
                    callback,
                    errorRef,
                    transform,
                    placeholderRef
                )
            )
        if (crossFade) {
            request.transition(DrawableTransitionOptions.withCrossFade())
        }
        request.into(imageView)
    } catch (e: Exception) {
        AppLogger.errorThrowable("ImageViewEx", e)
    }
}

/**
 * The same as [loadImageFromNetwork] with this view as the target.
 */
fun ImageView.loadImageFromNetwork(
    url: String?,
    width: Int = resources.displayMetrics.widthPixels / 2,
    @DrawableRes errorRes: Int = -1,
    @DrawableRes placeholder: Int = -1,
    scaleType: ScaleType? = ScaleType.CENTER_CROP,
    transform: Transformation<Bitmap>? = null,
    callback: ImageLoadCallback? = null,
    animated: Boolean = true,
    crossFade: Boolean = false,
    circleCrop: Boolean = false,
    isPlaceHolder: Boolean = true
) {
    loadImageFromNetwork(
        this, url, width, errorRes, placeholder, scaleType, transform, callback, animated,
        crossFade, circleCrop, isPlaceHolder
    )
}

// A missing or invalid resource gives no drawable instead of failing the load.
private fun drawableOrNull(imageView: ImageView, @DrawableRes resId: Int): Drawable? {
    if (resId == -1 || resId == 0) {
        return null
    }
    return try {
        ContextCompat.getDrawable(imageView.context, resId)
    } catch (e: Exception) {
        null
    }
}
