/*
 * Decodes an image file at a reduced power-of-two sample size bounded by an optional maximum width
 * and height, optionally rotates it by the degree that BitmapUtils reports for the file, and
 * writes it to a target file with a chosen format and quality. A Builder collects the settings,
 * and build() copies them into the final fields of a new compressor. compressToFile then runs the
 * steps in order: decodeWithRotation (a bounds-only pass, then a sampled decode), rotateIfNeeded
 * when auto-rotation is on, and Bitmap.compress into the target. It returns false when decoding or
 * writing fails. The decoded pixels travel wrapped in RotatedBitmap, so ResourceUtil can recycle
 * them once the write ends.
 */
package app.feedback.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.toast.BitmapUtils;
import app.util.Recyclable;
import app.util.ResourceUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Compress image files.
 */
public final class ImageCompressor {
    /**
     * Sampling bounds: a value of zero or less leaves that side unconstrained, and when both sides
     * are non-positive the image decodes at full size.
     */
    private final int mMaxWidth;
    private final int mMaxHeight;
    /**
     * Passed straight to Bitmap.compress; setQuality declares the range 0 to 100.
     */
    private final int mQuality;
    private final File sourceFile;
    private final File targetFile;
    private final Bitmap.CompressFormat compressFormat;
    // rotate the image if needed
    private final boolean autoRotate;

    /**
     * Settings are read through the Builder's static accessors. Any setter that was never called
     * leaves its default here, and a null source file later makes decoding return null.
     */
    private ImageCompressor(Builder builder) {
        sourceFile = Builder.getSourceFile(builder);
        targetFile = Builder.getTargetFile(builder);
        mMaxWidth = Builder.getMaxWidth(builder);
        mMaxHeight = Builder.getMaxHeight(builder);
        compressFormat = Builder.getCompressFormat(builder);
        autoRotate = Builder.isAutoRotate(builder);
        mQuality = Builder.getQuality(builder);
    }

    /**
     * Only the header is decoded because inJustDecodeBounds is true, so outWidth and outHeight are
     * filled without allocating pixels. I/O exceptions propagate to the caller, and the stream is
     * closed in every case.
     */
    private static BitmapFactory.Options readImageBounds(@NonNull File file) throws IOException {
        BitmapFactory.Options bounds = null;
        BufferedInputStream reader = null;
        try {
            reader = new BufferedInputStream(new FileInputStream(file));
            bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(reader, null, bounds);
        } finally {
            ResourceUtil.close(reader);
        }
        return bounds;
    }

    /**
     * 通过指定图片大小，计算和它接近的图片大小
     * @param options {@link BitmapFactory.Options}
     * @param targetWidth 目标宽（0代表按高分配）
     * @param targetHeight 目标高（0代表按宽分配）
     * @return BitmapFactory.Options
     */
    @NonNull
    private static BitmapFactory.Options calculateSampleOptions(final BitmapFactory.Options options,
                                                                final int targetWidth,
                                                                final int targetHeight) {
        //如果目标高度和宽度都为0，则按原始图片的大小处理
        BitmapFactory.Options returnOption = new BitmapFactory.Options();
        // RGB_565 stores 2 bytes per pixel with no alpha channel, which halves memory compared
        // with ARGB_8888.
        returnOption.inPurgeable = true;
        returnOption.inPreferredConfig = Bitmap.Config.RGB_565;
        // With no usable target, inSampleSize stays at its default of 1 and the image decodes at
        // full size.
        if (targetWidth <= 0 && targetHeight <= 0) {
            return returnOption;
        }
        int width = options.outWidth;
        int height = options.outHeight;
        // 采样率，从1开始按2的倍数增加
        int inSampleSize = 1;
        // For a single target, the loop halves that side until it drops below the target, doubling
        // the sample size each time. Example: width 4000 with target 1000 gives 2000 (size 2),
        // then 1000 (size 4), then 500, where it stops, so the size is 4 and the decoded width is
        // 1000. The height-only branch works the same way on height.
        if (targetWidth > 0 && targetHeight <= 0) {
            //如果targetHeight为0，按targetWidth的大小来处理;
            while ((width >>= 1) >= targetWidth) {
                inSampleSize <<= 1;
            }
        } else if (targetWidth <= 0) {
            //如果targetWidth为0，按targetHeight的大小来处理
            while ((height >>= 1) >= targetHeight) {
                inSampleSize <<= 1;
            }
        } else {
            //targetHeight和targetWidth都不为0， 按宽高中较大的缩放比例来处理
            int w = width;
            int h = height;
            // The loop keeps halving while either halved side still reaches its target, so the
            // larger per-side sample size wins. Example: 4000x3000 with target 1000x1000 gives 2,
            // then 4 (1000x750), then stops because 500 and 375 are both too small. The result can
            // exceed each target by less than a factor of two.
            while ((w >> 1) >= targetWidth || (h >> 1) >= targetHeight) {
                w >>= 1;
                h >>= 1;
                inSampleSize <<= 1;
            }
        }
        // The value is always a power of two, so BitmapFactory needs no rounding.
        returnOption.inSampleSize = inSampleSize;
        return returnOption;
    }

    // 将默认不符合标准的解压图片按照标准解压出来
    private static Bitmap decodeSampledBitmap(File file, int reqWidth, int reqHeight) {
        Bitmap bitmap = null;
        BufferedInputStream inputStream = null;
        // Returns null for a null, missing or non-regular file, and for any exception during
        // either pass. The file is opened twice: once for bounds and once for pixels.
        if (file != null && file.exists() && file.isFile()) {
            try {
                BitmapFactory.Options reqOptions = calculateSampleOptions(
                        readImageBounds(file), reqWidth, reqHeight);
                inputStream = new BufferedInputStream(new FileInputStream(file));
                bitmap = BitmapFactory.decodeStream(inputStream, null, reqOptions);
            } catch (Exception error) {
                return null;
            } finally {
                ResourceUtil.close(inputStream);
            }
        }
        return bitmap;
    }

    /**
     * 根据角度旋转图片
     * @param input 输入{@link RotatedBitmap}
     * @return 输出{@link RotatedBitmap}
     */
    @NonNull
    public static RotatedBitmap rotateIfNeeded(@NonNull RotatedBitmap input) {
        if (input.getDegree() != 0) {
            Bitmap dst = BitmapUtils.rotateBitmap(input.getBitmap(), input.getDegree());
            // A new, distinct bitmap replaces the input, and the input is recycled. If rotation
            // returns the same bitmap or null, the original pixels are kept. In both cases the
            // degree becomes 0, so rotating again does nothing.
            if (input.getBitmap() != dst && dst != null) {
                ResourceUtil.recycleQuietly(input);
                return new RotatedBitmap(dst, 0);
            } else {
                return new RotatedBitmap(input.getBitmap(), 0);
            }
        }
        return input;
    }

    /**
     * 读取图片文件，并且返回Bitmap和对应角度
     *
     * @return RotatedBitmap，解码失败时为null
     */
    @Nullable
    private RotatedBitmap decodeWithRotation() {
        // The degree is read from the source path only after a successful decode, so an
        // undecodable file never triggers the rotation lookup.
        Bitmap bitmap = decodeSampledBitmap(sourceFile, mMaxWidth, mMaxHeight);
        if (bitmap == null) {
            return null;
        }
        final int degree = BitmapUtils.getRotateDegree(sourceFile.getAbsolutePath());
        return new RotatedBitmap(bitmap, degree);
    }

    /**
     * Returns true once Bitmap.compress returns without throwing. Failure to open the target or an
     * exception while writing returns false.
     */
    public boolean compressToFile() {
        RotatedBitmap originBitmap = decodeWithRotation();
        if (originBitmap == null) {
            return false;
        }
        // When auto-rotation is off, the degree is ignored and the pixels are written exactly as
        // decoded.
        if (autoRotate) {
            originBitmap = rotateIfNeeded(originBitmap);
        }

        BufferedOutputStream os = null;
        try {
            os = new BufferedOutputStream(new FileOutputStream(targetFile));
            originBitmap.getBitmap().compress(compressFormat, mQuality, os);
        } catch (Exception e) {
            return false;
        } finally {
            // The bitmap is recycled on success and on write failure alike, before the output
            // stream is closed.
            ResourceUtil.recycleQuietly(originBitmap);
            ResourceUtil.close(os);
        }

        return true;
    }

    //#####################
    // Builder
    //#####################

    /**
     * Builder
     */
    public final static class Builder {

        /**
         * These static accessors exist so the ImageCompressor constructor can copy the builder's
         * private settings.
         */
        static File getSourceFile(@NonNull Builder builder) {
            return builder.sourceFile;
        }

        static File getTargetFile(@NonNull Builder builder) {
            return builder.targetFile;
        }

        static Bitmap.CompressFormat getCompressFormat(@NonNull Builder builder) {
            return builder.compressFormat;
        }

        static int getMaxWidth(@NonNull Builder builder) {
            return builder.mMaxWidth;
        }

        static int getQuality(@NonNull Builder builder) {
            return builder.mQuality;
        }

        static boolean isAutoRotate(@NonNull Builder builder) {
            return builder.autoRotate;
        }

        static int getMaxHeight(@NonNull Builder builder) {
            return builder.mMaxHeight;
        }

        private File sourceFile;
        private File targetFile;

        // 0或者负数，表示原图
        private int mMaxWidth = -1;
        private int mMaxHeight = -1;
        /**
         * Defaults: JPEG at quality 100, no size bound and no rotation.
         */
        private int mQuality = 100;
        private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        // 是否自动进行图片旋转
        private boolean autoRotate = false;

        /**
         * Each call snapshots the current settings into a new compressor, so later builder changes
         * do not affect compressors already built.
         */
        public ImageCompressor build() {
            return new ImageCompressor(this);
        }

        /**
         * 设定最大宽度和最大高度之后，本库会根据宽高比例找到最接近指定图片的现存图片（负数即代表原图）
         */
        @NonNull
        public Builder setMaxWidth(int mMaxWidth) {
            // Zero or a negative value removes the width bound. Sampling then follows the height
            // alone, or keeps the full size if that is also unbounded.
            this.mMaxWidth = mMaxWidth;
            return this;
        }

        /**
         * 动态质量压缩
         * 100代表原图，0代表压缩到最小
         */
        @NonNull
        public Builder setQuality(@IntRange(from = 0, to = 100) int quality) {
            this.mQuality = quality;
            return this;
        }

        @NonNull
        public Builder setAutoRotate(boolean autoRotate) {
            this.autoRotate = autoRotate;
            return this;
        }

        @NonNull
        public Builder setSourceFile(@NonNull File sourceFile) {
            this.sourceFile = sourceFile;
            return this;
        }

        @NonNull
        public Builder setTargetFile(@NonNull File targetFile) {
            this.targetFile = targetFile;
            return this;
        }

    }

    /**
     * Pairs a decoded bitmap with its pending rotation in degrees, and implements Recyclable so
     * ResourceUtil.recycleQuietly can free the pixels.
     */
    private static final class RotatedBitmap implements Recyclable {
        private final Bitmap bitmap;
        private final int degree;

        private RotatedBitmap(Bitmap bitmap, int degree) {
            this.bitmap = bitmap;
            this.degree = degree;
        }

        int getDegree() {
            return degree;
        }

        Bitmap getBitmap() {
            return bitmap;
        }

        @Override
        public boolean isRecycled() {
            // A missing bitmap counts as already recycled.
            return bitmap == null || bitmap.isRecycled();
        }

        @Override
        public void recycle() {
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
    }

}
