/*
 * Describes a piece of a clip by its duration and playback speed, and adds up the speed-adjusted
 * durations of a list of pieces.
 */
package app.media.frame;

import java.util.List;

/**
 * 影像文件切片
 */
public class ClipSegment {

    public long duration;

    /** 该段影像的倍速速度 */
    public double speed;

    public ClipSegment(long duration, double speed) {
        this.duration = duration;
        this.speed = speed;
    }

    /**
     * 按倍速换算后的时长叠加求和
     */
    public static int sumDuration(List<? extends ClipSegment> list) {
        // A null or empty list gives 0. The sum is an int, so each long term is narrowed as it is
        // added.
        int sum = 0;
        if (list != null && list.size() > 0) {
            for (ClipSegment entry : list) {
                sum += scaleDuration(entry.duration, entry.speed);
            }
        }
        return sum;
    }

    /**
     * Divides the duration by the speed as a double and truncates the result, so 1000 at speed 2.0
     * gives 500.
     */
    public static long scaleDuration(long duration, double speed) {
        return (long) (1.0 * duration / speed);
    }
}
