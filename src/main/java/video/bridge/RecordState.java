/*
 * Mutable pause and stop flags, both false when created.
 */
package video.bridge;

public class RecordState {
  public boolean isPaused = false;
  public boolean isStopped = false;
}
