/*
 * A Glide bitmap transformation that crops the source around its center to the output's aspect
 * ratio and paints it with rounded corners, or, when the radius is zero or less, crops a centered
 * square and paints it as a circle. Both paths fill a pooled bitmap through a shader-backed paint,
 * add an optional stroke border and return the result wrapped for the same pool. Single corners
 * can be made square again with setRoundedCorners. Radius, border color and corner flags all feed
 * equality and the disk cache key, so instances set up differently are cached apart.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import app.util.ScreenUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class CircleTransform implements Transformation<Bitmap> {

    /**
     * Fixed identity bytes, written first into the disk cache key.
     */
    public static final byte[] ID_BYTES = "com.ss.android.ex.ui.image.GlideCircleTransform".getBytes(Key.CHARSET);
    /**
     * Corner radius in pixels, converted from the dp value given to the constructor.
     */
    public float radius;
    public BitmapPool bitmapPool;
    public int borderColor;
    /**
     * When set, that corner is painted over with a square patch after the rounded rect, so it ends
     * up square instead of rounded.
     */
    public boolean roundTopLeft;
    public boolean roundTopRight;
    public boolean roundBottomLeft;
    public boolean roundBottomRight;

    public CircleTransform(Context context, float radius) {
        // A borderColor of -1 means no border. The rounded outline and the circle path draw one
        // whenever it is not -1; the rounded corner squares only when it is above -1.
        this(context, radius, -1);
    }

    public CircleTransform(Context context, float radius, int borderColor) {
        this(Glide.get(context).getBitmapPool(), radius, borderColor);
    }

    public CircleTransform(BitmapPool pool, float radius, int borderColor) {
        this.bitmapPool = pool;
        this.radius = ScreenUtil.dpToPx(radius);
        this.borderColor = borderColor;
    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap toRound = resource.get();
        int dstWidth;
        int dstHeight;
        int offsetX = 0;
        int offsetY = 0;
        Bitmap result;
        if (radius > 0) {
            // For a wider output the full source width is kept and the height comes from the
            // output ratio: source 400x300 with output 200x100 gives 400x200. If that height does
            // not fit, the full height is used instead: source 400x100 gives 200x100.
            if (outWidth > outHeight) {
                float factor = 1.0f * outHeight / outWidth;
                dstWidth = toRound.getWidth();
                dstHeight = (int) (toRound.getWidth() * factor);
                if (dstHeight > toRound.getHeight()) {
                    dstHeight = toRound.getHeight();
                    dstWidth = (int) (toRound.getHeight() * (1.0f * outWidth / outHeight));
                }
            } else if (outWidth < outHeight) {
                float factor = 1.0f * outWidth / outHeight;
                dstHeight = toRound.getHeight();
                dstWidth = (int) (toRound.getHeight() * factor);
                if (dstWidth > toRound.getWidth()) {
                    dstWidth = toRound.getWidth();
                    dstHeight = (int) (toRound.getWidth() * (1.0f * outHeight / outWidth));
                }
            } else {
                // Square output uses the shorter source side for both sides.
                dstWidth = Math.min(toRound.getWidth(), toRound.getHeight());
                dstHeight = dstWidth;
            }

            // The crop is centered; 400x300 cropped to 400x200 gives offsets 0 and 50.
            offsetX = (toRound.getWidth() - dstWidth) / 2;
            offsetY = (toRound.getHeight() - dstHeight) / 2;
            // The radius is scaled from output pixels to crop pixels: radius 8 with a 200-high
            // crop for a 100-high output becomes 16.
            float radius = this.radius * ((float) dstHeight / outHeight);

            // When bitmapPool.get returns null, a new ARGB_8888 bitmap of the crop size is created.
            result = bitmapPool.get(dstWidth, dstHeight, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // CLAMP repeats edge pixels outside the source; the translate below makes the crop
            // window start at the offsets.
            BitmapShader shader = new BitmapShader(toRound, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            if (offsetX != 0 || offsetY != 0) {
                // source isn't square, move viewport to center
                Matrix matrix = new Matrix();
                matrix.setTranslate(-offsetX, -offsetY);
                shader.setLocalMatrix(matrix);
            }
            paint.setShader(shader);
            paint.setAntiAlias(true);

            // The rect covers the whole result bitmap, which is exactly the crop size.
            RectF rect = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
            canvas.drawRoundRect(rect, radius, radius, paint);
            Paint borderPaint = new Paint();
            borderPaint.setAntiAlias(true);
            borderPaint.setColor(borderColor);
            borderPaint.setStyle(Paint.Style.STROKE);
            if (borderColor != -1) {
                canvas.drawRoundRect(rect, radius, radius, borderPaint);
            }

            // Each square patch is filled with the image shader as well, so it shows the source
            // pixels the rounded corner had cut away.
            if (roundTopLeft) {
                canvas.drawRect(0, 0, radius, radius, paint);
                // Only border colors above -1 get a patch outline; any color with the top alpha
                // bit set, such as an opaque one, is a negative int and gets none.
                if (borderColor > -1) {
                    canvas.drawRect(0, 0, radius, radius, borderPaint);
                }
            }

            if (roundTopRight) {
                canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
                if (borderColor > -1) {
                    canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, borderPaint);
                }
            }

            if (roundBottomLeft) {
                canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
                if (borderColor > -1) {
                    canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), borderPaint);
                }
            }

            if (roundBottomRight) {
                canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
                if (borderColor > -1) {
                    canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), borderPaint);
                }
            }
        } else {
            // The circle path crops a centered square of the shorter side: 400x300 gives 300x300
            // with offsets 50 and 0.
            int size = Math.min(toRound.getWidth(), toRound.getHeight());

            offsetX = (toRound.getWidth() - size) / 2;
            offsetY = (toRound.getHeight() - size) / 2;

            result = bitmapPool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            BitmapShader shader = new BitmapShader(toRound, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            if (offsetX != 0 || offsetY != 0) {
                // source isn't square, move viewport to center
                Matrix matrix = new Matrix();
                matrix.setTranslate(-offsetX, -offsetY);
                shader.setLocalMatrix(matrix);
            }
            paint.setShader(shader);
            paint.setAntiAlias(true);

            // The circle is centered with half the side as its radius, so it touches all four
            // edges.
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);
            if (borderColor != -1) {
                Paint borderPaint = new Paint();
                borderPaint.setAntiAlias(true);
                borderPaint.setColor(borderColor);
                borderPaint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(r, r, r, borderPaint);
            }
        }
        // Wrapping with the pool lets Glide return the bitmap to that pool when the resource is
        // recycled.
        return BitmapResource.obtain(result, bitmapPool);
    }


    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The disk cache key covers the id bytes, the radius, the border color and the corner flags.
        messageDigest.update(ID_BYTES);
        // ByteBuffer writes the float, and below the int, as four big-endian bytes each.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
        messageDigest.update(ByteBuffer.allocate(4).putInt(borderColor).array());
        messageDigest.update(new byte[] {(byte) (roundTopLeft ? 1 : 0), (byte) (roundTopRight ? 1 : 0),
                (byte) (roundBottomLeft ? 1 : 0), (byte) (roundBottomRight ? 1 : 0)});
    }

    public void setRoundedCorners(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        this.roundTopLeft = topLeft;
        this.roundTopRight = topRight;
        this.roundBottomLeft = bottomLeft;
        this.roundBottomRight = bottomRight;
    }

    @Override
    public boolean equals(Object o) {
        // The bitmap pool is left out of the comparison.
        if (o instanceof CircleTransform) {
            CircleTransform other = (CircleTransform) o;
            return radius == other.radius
                    && borderColor == other.borderColor
                    && roundTopLeft == other.roundTopLeft
                    && roundTopRight == other.roundTopRight
                    && roundBottomLeft == other.roundBottomLeft
                    && roundBottomRight == other.roundBottomRight;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Only the radius enters the hash; equal instances share a radius and so share a hash.
        return Util.hashCode("com.ss.android.ex.ui.image.GlideCircleTransform".hashCode(),
                Util.hashCode(radius));
    }
}
