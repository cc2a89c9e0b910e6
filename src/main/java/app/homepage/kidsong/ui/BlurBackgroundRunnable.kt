/*
 * Copies sourceView's drawing cache, crops a strip as tall as targetView from its bottom, blurs
 * it, and posts the result to targetView through SetBitmapRunnable.
 */
package app.homepage.kidsong.ui

import android.graphics.Bitmap
import android.widget.ImageView
import app.util.BlurUtils

/** 截取 sourceView 底部区域并模糊处理后设置到 targetView */
internal class BlurBackgroundRunnable(
    val sourceView: ImageView,
    val targetView: ImageView
) : Runnable {
    override fun run() {
        // 对 sourceView 的底部区域进行模糊处理，作为 targetView 的图片
        sourceView.setDrawingCacheEnabled(true)
        val originBmp = Bitmap.createBitmap(sourceView.getDrawingCache())
        // 裁剪底部区域：从 sourceView 底部向上截取 targetView 高度的区域
        val objBmp = Bitmap.createBitmap(
            originBmp, 0, sourceView.height - targetView.height,
            originBmp.width, targetView.height
        )
        // The cropped strip is what gets blurred; for example, a 600 px source and a 150 px target
        // give rows 450 to 600.
        val blurredBmp = BlurUtils.blur(sourceView.context, objBmp, 0.1f, 20f, true)
        sourceView.setDrawingCacheEnabled(false)
        targetView.post(SetBitmapRunnable(this, blurredBmp))
    }
}
