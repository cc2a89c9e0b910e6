package video.bridge.face;

import com.ss.android.medialib.model.FaceAttributeInfo;

public class FaceAttributeConverter {
    /**
     * The number of faces the attributes are about; 0 for a null info.
     */
    public static int convert(FaceAttributeInfo info) {
        return info == null ? 0 : info.faceCount;
    }
}
