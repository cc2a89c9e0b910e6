package animation.keyframe;

import androidx.annotation.RestrictTo;

/**
 * One instance is reused and overwritten for each value computed.
 */
public class KeyframeBuilder<T> {
    public  T startValue;
    public  T endValue;
    public  float tangentX  ;
    public  float tangentY  ;
    public  float tangentZ  ;
    public  float startFrame;
    public  float endFrame ;
    /**
     * computeValue stores linear progress in tangentX, interpolated progress in tangentY and
     * overall progress in tangentZ.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public KeyframeBuilder<T> set(float startFrame, float endFrame, T startValue, T endValue, float tangentX, float tangentY, float tangentZ) {

        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.startValue = startValue;
        this.endValue = endValue;
        this.tangentX = tangentX;
        this.tangentY = tangentY;
        this.tangentZ = tangentZ;
        return this;
    }

}
