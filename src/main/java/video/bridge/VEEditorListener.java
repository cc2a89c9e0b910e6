package video.bridge;

/**
 * Info and error events of the video editor: type, sub type, a value and a message.
 */
public interface VEEditorListener {
    void onCallback(int type, int subType, float value, String message);
}
