package animation.keyframe;

/**
 * Callback responsible for getting animation values for the current frame.
 */
public interface ValueCallback<T> {

    /**
     * Do not keep the builder after returning; its fields may be overwritten.
     */
    T getValue(KeyframeBuilder<T> keyframeBuilder);
}
