/*
 * Callback given a frame buffer with its width, height and rotation, returning a boolean.
 */
package video.bridge;

import java.nio.ByteBuffer;

public interface ByteBufferFrameHandler {
    boolean onFrame(ByteBuffer byteBuffer, int width, int height, int rotation);
}
