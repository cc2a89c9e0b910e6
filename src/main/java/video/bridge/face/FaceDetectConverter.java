package video.bridge.face;

import android.graphics.Rect;

import com.ss.android.medialib.model.FaceDetectInfo;
import video.bridge.detect.DetectResult;
import video.bridge.detect.FaceInfo;

public class FaceDetectConverter {
    /**
     * One FaceInfo per detected rectangle; no faces for a null info.
     */
    public static DetectResult convert(FaceDetectInfo detectInfo) {
        if (detectInfo == null || detectInfo.rects == null) {
            return new DetectResult(new FaceInfo[0]);
        }
        FaceInfo[] faces = new FaceInfo[detectInfo.rects.length];
        for (int i = 0; i < faces.length; i++) {
            int id = detectInfo.ids != null && i < detectInfo.ids.length ? detectInfo.ids[i] : i;
            faces[i] = new FaceInfo(new Rect(detectInfo.rects[i]), id);
        }
        return new DetectResult(faces);
    }
}
