/*
 * Receives the result of a plan cover image load. When the image is a bitmap drawable, it passes
 * the holder's cover and blur views, together with that bitmap, to the adapter's blurCover. Other
 * drawables and failed loads are ignored.
 */
package app.homepage.kidsong.ui

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoadCallback
import com.ss.android.ex.homepage.kidsong.KidSongPlanAdapter

/**
 * 计划列表项封面图加载回调，加载完成后应用模糊封面效果。
 */
internal class PlanImageLoadCallback(
    val adapter: KidSongPlanAdapter,
    val holder: RecyclerView.ViewHolder,
) : ImageLoadCallback {
    override fun onImageLoaded(uri: String?, drawable: Drawable?) {
        if (drawable is BitmapDrawable) {
            // The holder must be a PlanViewHolder; any other holder type makes this cast throw a
            // ClassCastException.
            val covView: ImageView = (holder as KidSongPlanAdapter.PlanViewHolder).ivCover
            val blurView: ImageView = (holder as KidSongPlanAdapter.PlanViewHolder).ivBlurView
            val bitmap: Bitmap = drawable.bitmap
            adapter.blurCover(covView, blurView, bitmap)
        }
    }

    override fun onImageLoadFailed(uri: String?, error: Exception) {
        // 加载失败不处理
    }
}
