package app.camera;

import android.content.Context;
import android.util.Size;
import android.view.Surface;
import android.view.WindowManager;

import com.ss.android.ttvecamera.TEFrameSizei;

import java.util.ArrayList;
import java.util.List;

/**
 * Size and rotation helpers of the camera devices.
 */
public class CameraUtils {
    public static boolean contains(int[] values, int value) {
        if (values == null) {
            return false;
        }
        for (int v : values) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** Clamped to the focus space -1000..1000. */
    public static int clamp(int value) {
        return clamp(value, -1000, 1000);
    }

    public static List<TEFrameSizei> toFrameSizes(List<Size> sizes) {
        List<TEFrameSizei> list = new ArrayList<>();
        if (sizes != null) {
            for (Size size : sizes) {
                list.add(new TEFrameSizei(size.getWidth(), size.getHeight()));
            }
        }
        return list;
    }

    /** The size nearest to the target in width and height together; null for an empty list. */
    public static TEFrameSizei findClosestSize(List<TEFrameSizei> sizes, TEFrameSizei target) {
        TEFrameSizei best = null;
        long bestCost = Long.MAX_VALUE;
        for (TEFrameSizei size : sizes) {
            long cost = Math.abs((long) size.width - target.width) + Math.abs((long) size.height - target.height);
            if (cost < bestCost) {
                bestCost = cost;
                best = size;
            }
        }
        return best;
    }

    /** The largest size whose width/height ratio is nearest to the given one. */
    public static TEFrameSizei selectSizeByRatio(List<TEFrameSizei> sizes, float ratio) {
        TEFrameSizei best = null;
        float bestDiff = Float.MAX_VALUE;
        for (TEFrameSizei size : sizes) {
            if (size.height == 0) {
                continue;
            }
            float diff = Math.abs(size.width / (float) size.height - ratio);
            if (best == null || diff < bestDiff - 0.01f
                || (Math.abs(diff - bestDiff) <= 0.01f && (long) size.width * size.height > (long) best.width * best.height)) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }

    /**
     * The wanted picture size when the camera has it; else the largest size with the preview's
     * ratio; else the largest size.
     */
    public static TEFrameSizei matchPictureSize(List<TEFrameSizei> sizes, TEFrameSizei previewSize, TEFrameSizei wanted) {
        if (sizes == null || sizes.isEmpty()) {
            return wanted;
        }
        if (wanted != null && sizes.contains(wanted)) {
            return wanted;
        }
        if (previewSize != null && previewSize.height != 0) {
            TEFrameSizei byRatio = selectSizeByRatio(sizes, previewSize.width / (float) previewSize.height);
            if (byRatio != null) {
                return byRatio;
            }
        }
        return largest(sizes);
    }

    /** The wanted picture size when the camera has it, else the closest one, else the largest. */
    public static TEFrameSizei selectPictureSize(List<TEFrameSizei> sizes, TEFrameSizei wanted) {
        if (sizes == null || sizes.isEmpty()) {
            return wanted;
        }
        if (wanted != null) {
            return findClosestSize(sizes, wanted);
        }
        return largest(sizes);
    }

    public static TEFrameSizei largest(List<TEFrameSizei> sizes) {
        TEFrameSizei best = null;
        for (TEFrameSizei size : sizes) {
            if (best == null || (long) size.width * size.height > (long) best.width * best.height) {
                best = size;
            }
        }
        return best;
    }

    /** The display rotation in degrees (0, 90, 180, 270). */
    public static int getDisplayRotation(Context context) {
        WindowManager windowManager = context == null ? null : (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return 0;
        }
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }
}
