/*
 * Receives the outcome of one image load, together with the requested url, which may be null.
 */
package app.image

import android.graphics.drawable.Drawable

interface ImageLoadCallback {
    fun onImageLoaded(url: String?, drawable: Drawable?)
    fun onImageLoadFailed(url: String?, e: Exception)
}
