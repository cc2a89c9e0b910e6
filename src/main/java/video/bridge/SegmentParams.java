/*
 * Groups arrays of durations, offsets, frame counts, rotations, speeds and enable flags; nothing
 * here checks that their lengths match.
 */
package video.bridge;

import com.ss.android.vesdk.ROTATE_DEGREE;

public class SegmentParams {
  public int[] durations;
  public int[] offsets;
  public int[] frameCounts;
  public ROTATE_DEGREE[] rotate;
  public double[] speed;
  public boolean[] enable;
}
