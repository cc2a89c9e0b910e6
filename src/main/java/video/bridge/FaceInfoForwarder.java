/*
 * Face callback that converts each attribute and detection result into the bridge's own types and
 * passes both to every registered face listener.
 */
package video.bridge;

import static video.bridge.NativeRecorder.getFaceInfoListeners;

import video.bridge.face.FaceAttributeConverter;
import video.bridge.face.FaceDetectConverter;

import com.ss.android.medialib.FaceBeautyInvoker;
import com.ss.android.medialib.model.FaceAttributeInfo;
import com.ss.android.medialib.model.FaceDetectInfo;

public class FaceInfoForwarder implements FaceBeautyInvoker.FaceInfoCallback {

    private final NativeRecorder recorder;

    public FaceInfoForwarder(NativeRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void onResult(FaceAttributeInfo info, FaceDetectInfo detectInfo) {
        for (ResultHolder.FaceInfoListener listener : getFaceInfoListeners(recorder)) {
            // Both conversions run once per listener inside the loop; with no listeners, nothing
            // is converted.
            listener.onFaceInfo(FaceAttributeConverter.convert(info), FaceDetectConverter.convert(detectInfo));
        }
    }
}
