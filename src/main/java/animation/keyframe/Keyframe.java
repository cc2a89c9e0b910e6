package animation.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

/**
 * Progress values are cached after first use, so changing endFrame or the composition later does
 * not update them. Example: composition start 0, duration 60, frames 15 to 30 give progress 0.25
 * to 0.5.
 */
public class Keyframe<T> {
    @Nullable
    public final LottieComposition composition;
    public final float startFrame;
    @Nullable public Float endFrame;
    @Nullable
    public final T startValue;
    @Nullable
    public final T endValue;
    @Nullable
    public final Interpolator interpolator;
    // Float.MIN_VALUE marks a progress value that has not been computed yet.
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    public PointF inTangent = null;
    public PointF outTangent = null;

    public Keyframe(
            LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
            @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * A keyframe without a composition spans progress 0 to 1 and has no interpolator, so it is a
     * hold.
     */
    public Keyframe(T value) {
        composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    public float getStartProgress() {
        // Without a composition the keyframe starts at progress 0.
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            startProgress = (startFrame - composition.getStartFrame())
                    / composition.getDurationFrames();
        }
        return startProgress;
    }


    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            // A keyframe with no end frame runs to the end, progress 1.
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                endProgress = startProgress + (endFrame - startFrame)
                        / composition.getDurationFrames();
            }
        }
        return endProgress;
    }

    /**
     * @return Whether the keyframe contains the given progress. A keyframe "contains" the progress if
     * it is >= its start progress and < its end progress.
     */
    public boolean containsProgress(@FloatRange(from = 0f, to = 1f) float progress) {
        // The end is exclusive, so progress 1 is never contained, even by a keyframe ending at 1.
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    @Override
    public String toString() {
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue
                + ", startFrame=" + startFrame + ", endFrame=" + endFrame + ", interpolator="
                + interpolator + '}';
    }

    /**
     * Any keyframe without an interpolator counts as a hold, including every keyframe built from a
     * single value.
     */
    public boolean isHold() {
        return interpolator == null;
    }
}
