// Stand-in for the recording engine's camera event source; its listener has no callbacks the
// app handles.
package video.capture.control;

public class CameraEvents {
    public interface Listener {
    }
}
