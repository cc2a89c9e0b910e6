package animation.keyframe;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public class BaseValueCallback<T> {
    /**
     * A single builder is shared by every computeValue call, so getValue should not keep it past
     * the call.
     */
    public final KeyframeBuilder<T> keyframeBuilder = new KeyframeBuilder<>();
    @Nullable
    public T value = null;
    @Nullable
    public BaseKeyframeAnimation<?, ?> animation;

    public BaseValueCallback() {

    }

    /**
     * This value is returned by getValue unless a subclass overrides it.
     */
    public BaseValueCallback(@Nullable T value) {
        this.value = value;
    }

    /**
     * Stores the animation this callback is attached to.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final void setAnimation(@Nullable BaseKeyframeAnimation<?, ?> animation) {
        this.animation = animation;
    }


    /**
     * Default implementation just returns {@code value}.
     */
    @Nullable
    public T getValue(KeyframeBuilder<T> keyframeBuilder) {
        return value;
    }

    /**
     * Fills the shared frame info with the given values and asks {@link #getValue} for the result.
     */
    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final T computeValue(float startFrame, float endFrame,
       T startValue, T endValue, float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        keyframeBuilder.set(startFrame, endFrame, startValue, endValue,linearKeyframeProgress, interpolatedKeyframeProgress, overallProgress);

        return getValue(keyframeBuilder);
    }
}
