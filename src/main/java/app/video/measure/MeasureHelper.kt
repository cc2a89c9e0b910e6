/*
 * Computes a video view's size from its parent's measure specs. Callers set the video size, sample
 * aspect ratio, rotation and scaling mode, call doMeasure, then read measuredWidth and
 * measuredHeight. doMeasure swaps the specs for 90° or 270° rotation and picks a branch from the
 * scaling mode and the spec modes. When the video size is unknown, it falls back to
 * View.getDefaultSize.
 */
package app.video.measure

import android.util.Log
import android.view.View
import kotlin.math.min

class MeasureHelper {

    /**
     * These are private, so setAspectRatio takes raw ints. WRAP_CONTENT and any unlisted value
     * take the else branch of the AT_MOST case. The modes differ only when both specs are AT_MOST,
     * apart from MATCH_PARENT.
     */
    companion object {
        private const val FIT_PARENT = 0
        private const val DEFAULT = 1
        private const val WRAP_CONTENT = 2
        private const val MATCH_PARENT = 3
        private const val FIT_16_9 = 4
        private const val FIT_4_3 = 5
        private const val FIT_WIDTH = 6
    }

    private var videoWidth = 0
    private var videoHeight = 0

    /**
     * Applied only when both values are positive. Otherwise the pixel ratio alone is used.
     */
    private var videoSarNum = 0
    private var videoSarDen = 0

    /**
     * Only 90 and 270 affect the result. Any other value is treated as unrotated.
     */
    private var videoRotation = 0

    var measuredWidth = 0
        private set
    var measuredHeight = 0
        private set

    private var aspectRatio = DEFAULT

    fun setAspectRatio(aspectRatio: Int) {
        this.aspectRatio = aspectRatio
    }

    fun setVideoRotation(videoRotationDegree: Int) {
        videoRotation = videoRotationDegree
    }

    fun setVideoSize(width: Int, height: Int) {
        videoWidth = width
        videoHeight = height
    }

    fun setVideoSampleAspectRatio(num: Int, den: Int) {
        videoSarNum = num
        videoSarDen = den
        Log.d("MeasureHelper", "mVideoSarNum = $num, mVideoSarDen = $den")
    }

    fun doMeasure(specWidth: Int, specHeight: Int) {
        var allowedWidth = specWidth
        var allowedHeight = specHeight

        // Swap spec dimensions when the video is rotated vertically
        if (videoRotation == 90 || videoRotation == 270) {
            // After the swap, "width" means the spec the video's width will fill.
            val temp = allowedWidth
            allowedWidth = allowedHeight
            allowedHeight = temp
        }

        // For UNSPECIFIED this returns the video size, otherwise the spec size. It is used only
        // when the video size is not positive.
        val defaultWidth = View.getDefaultSize(videoWidth, allowedWidth)
        val defaultHeight = View.getDefaultSize(videoHeight, allowedHeight)

        // MATCH_PARENT keeps these values as they are, still in encoded MeasureSpec form.
        var resultWidth = allowedWidth
        var resultHeight = allowedHeight

        if (aspectRatio == MATCH_PARENT) {
            // Keep the raw measure specs; no further adjustments.
        } else if (videoWidth > 0 && videoHeight > 0) {
            val widthSpecMode = View.MeasureSpec.getMode(allowedWidth)
            val widthSpecSize = View.MeasureSpec.getSize(allowedWidth)
            val heightSpecMode = View.MeasureSpec.getMode(allowedHeight)
            val heightSpecSize = View.MeasureSpec.getSize(allowedHeight)

            resultWidth = widthSpecSize
            resultHeight = heightSpecSize

            when {
                widthSpecMode == View.MeasureSpec.AT_MOST && heightSpecMode == View.MeasureSpec.AT_MOST -> {
                    val specAspectRatio = widthSpecSize.toFloat() / heightSpecSize.toFloat()

                    // Fixed ratios are swapped for rotated content.
                    val displayAspectRatio = when (aspectRatio) {
                        FIT_16_9 -> if (videoRotation == 90 || videoRotation == 270) 9f / 16f else 16f / 9f
                        FIT_4_3 -> if (videoRotation == 90 || videoRotation == 270) 3f / 4f else 4f / 3f
                        else -> {
                            // Example: a 720x576 video with SAR 16:15 gives 1.25 * 16 / 15 ≈
                            // 1.333.
                            var ratio = videoWidth.toFloat() / videoHeight.toFloat()
                            if (videoSarNum > 0 && videoSarDen > 0) {
                                ratio = ratio * videoSarNum / videoSarDen
                            }
                            ratio
                        }
                    }

                    // True when the video is wider than the available box.
                    val shouldScaleHeight = displayAspectRatio > specAspectRatio

                    when (aspectRatio) {
                        // Fits inside the box. Example: 16:9 in a 1000x1000 box gives height 1000
                        // / 1.777 = 562, so the result is 1000x562.
                        FIT_PARENT, FIT_16_9, FIT_4_3 -> {
                            if (shouldScaleHeight) {
                                resultHeight = (widthSpecSize / displayAspectRatio).toInt()
                            } else {
                                resultWidth = (heightSpecSize * displayAspectRatio).toInt()
                            }
                        }
                        // Fills the box, overflowing one side. The same 16:9 in 1000x1000 gives
                        // width 1777 with height 1000.
                        DEFAULT -> {
                            if (shouldScaleHeight) {
                                resultWidth = (heightSpecSize * displayAspectRatio).toInt()
                            } else {
                                resultHeight = (widthSpecSize / displayAspectRatio).toInt()
                            }
                        }
                        FIT_WIDTH -> {
                            // Height follows the width even if it exceeds the box height.
                            resultHeight = (widthSpecSize / displayAspectRatio).toInt()
                        }
                        else -> {
                            // Never scales up. Example: a 640x360 video in a 1000x1000 box gives
                            // width 640 and height 640 / 1.777 = 360.
                            if (shouldScaleHeight) {
                                resultWidth = min(videoWidth, widthSpecSize)
                                resultHeight = (resultWidth / displayAspectRatio).toInt()
                            } else {
                                resultHeight = min(videoHeight, heightSpecSize)
                                resultWidth = (resultHeight * displayAspectRatio).toInt()
                            }
                        }
                    }
                }
                // Shrinks one side to keep the video's ratio, using integer cross-multiplication.
                // Example: 1920x1080 in 1000x1000 gives 1920*1000 > 1000*1080, so the height
                // becomes 1080*1000/1920 = 562. Equal ratios keep both spec sizes.
                widthSpecMode == View.MeasureSpec.EXACTLY && heightSpecMode == View.MeasureSpec.EXACTLY -> {
                    when {
                        videoWidth * heightSpecSize < widthSpecSize * videoHeight -> {
                            resultWidth = videoWidth * heightSpecSize / videoHeight
                        }
                        videoWidth * heightSpecSize > widthSpecSize * videoHeight -> {
                            resultHeight = videoHeight * widthSpecSize / videoWidth
                        }
                    }
                }
                widthSpecMode == View.MeasureSpec.EXACTLY -> {
                    // Height follows the width. It is capped only when the height is AT_MOST; an
                    // UNSPECIFIED height takes the candidate uncapped.
                    val candidate = widthSpecSize * videoHeight / videoWidth
                    if (heightSpecMode == View.MeasureSpec.AT_MOST && candidate > heightSpecSize) {
                        resultHeight = heightSpecSize
                    } else {
                        resultHeight = candidate
                    }
                }
                heightSpecMode == View.MeasureSpec.EXACTLY -> {
                    // Mirror of the branch above, with the roles of width and height swapped.
                    val candidate = heightSpecSize * videoWidth / videoHeight
                    var adjusted = candidate
                    if (widthSpecMode == View.MeasureSpec.AT_MOST && candidate > widthSpecSize) {
                        adjusted = widthSpecSize
                    }
                    resultWidth = adjusted
                }
                else -> {
                    // Neither side is EXACTLY. The code starts from the video size, shrinks to fit
                    // an AT_MOST height, then an AT_MOST width, recomputing the other side each
                    // time to keep the ratio.
                    resultWidth = videoWidth
                    resultHeight = videoHeight

                    if (heightSpecMode == View.MeasureSpec.AT_MOST && resultHeight > heightSpecSize) {
                        resultHeight = heightSpecSize
                        resultWidth = videoWidth * resultHeight / videoHeight
                    }
                    if (widthSpecMode == View.MeasureSpec.AT_MOST && resultWidth > widthSpecSize) {
                        resultWidth = widthSpecSize
                        resultHeight = videoHeight * resultWidth / videoWidth
                    }
                }
            }
        } else {
            // The video size is not known yet, so the default sizes from the specs are used.
            resultWidth = defaultWidth
            resultHeight = defaultHeight
        }

        measuredWidth = resultWidth
        measuredHeight = resultHeight
    }
}
