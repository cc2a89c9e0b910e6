/*
 * Abstract base for a camera recorder. It holds the shared configuration (camera, video and audio
 * encode settings, directories), per-area stats objects, state flags and many single-slot listener
 * fields that subclasses read when they dispatch events. The constructor fills in defaults:
 * DEFAULT record mode, a 0x0 preview size, a 1280x720 default size and fresh stats. Preview,
 * surface, zoom, effect, filter, sticker and stop behaviour is left to subclasses. The
 * five-argument setup validates and stores the settings, and onDestroy drops listener, context and
 * holder references, so overrides must call super.
 */
package video.bridge;

import android.content.Context;
import android.view.Surface;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bef.effectsdk.message.MessageCenter;
import com.media.video.bridge.callback.ListenerHolder;
import com.media.video.bridge.config.RecorderParams;
import com.media.video.monitor.stats.AudioStats;
import com.media.video.monitor.stats.CameraStats;
import com.media.video.monitor.stats.EffectStats;
import com.media.video.monitor.stats.PreviewStats;
import com.media.video.monitor.stats.RecordStats;
import com.ss.android.medialib.presenter.IStickerRequestCallback;
import com.ss.android.vesdk.VEAudioEncodeSettings;
import com.ss.android.vesdk.VECameraSettings;
import com.ss.android.vesdk.VEListener;
import com.ss.android.vesdk.VEPreviewRadio;
import com.ss.android.vesdk.VERecordMode;
import com.ss.android.vesdk.VESize;
import com.ss.android.vesdk.VEVideoEncodeSettings;
import com.ss.android.vesdk.VEWatermarkParam;

public abstract class BaseRecorder {
  public Context mContext;
  public RecorderParams recordParams;
  public ListenerHolder listenerHolder;
  public PreviewStats statsA;
  public RecordStats statsB;
  public EffectStats statsE;
  public CameraStats statsC;
  public AudioStats statsD;
  public long mTrimIn;
  public VESize previewSize;
  public VESize fixedSize;
  public VERecordMode recordMode;

  public VEListener.r onErrorListener;
  public VEListener.p onPreviewListener;
  public ResultHolder.StatusListener onStatusListener;
  public ResultHolder.CommandListener onCommandListener;
  public VEListener.e_2 onInfoListener;
  public ResultHolder.FrameListener onFrameListener;
  public ResultHolder.EncodeListener onEncodeListener;
  public ResultHolder.EventListener onEventListener;
  public ResultHolder.ConfigListener onConfigListener;

  public ResultHolder.StateListener onStateListener;
  /**
   * Unlike the other listener fields, this one can hold several listeners, and onDestroy leaves it
   * untouched.
   */
  public ListenerList<ResultHolder.RecordListener> resultListeners = new ListenerList<>();
  public ResultHolder.OnResultListener onResultListener;
  public ResultHolder.DataListener onDataListener;
  public VEListener.b_2 onAudioListener;
  public VEListener.c_2 onProgressListener;
  public MessageCenter.a_2 mMessageListener;
  public ExtraSettings extraSettings;


  /**
   * Holds the enum's ordinal rather than the enum itself, so the value depends on VEPreviewRadio's
   * declaration order.
   */
  public int previewRadio = VEPreviewRadio.RADIO_FULL.ordinal();
  public boolean flipEnabled = false;
  // 录制参数
  public VECameraSettings mCameraSettings;
  public VEVideoEncodeSettings videoEncodeSettings;
  public VEAudioEncodeSettings audioEncodeSettings;

  public String modelsDir;
  public String recordDir;

  public float sensitivityX = 0.125f;
  public float sensitivityY = 0.125f;
  public MediaMetadata metadata;
  public RecordTimer clock = new RecordTimer();

  public boolean initialized = false;
  public boolean recording;
  public boolean started;
  public boolean effectAmazingEnabled;
  public boolean stopping = false;
  public VESize defaultSize;
  public IStickerRequestCallback stickerRequestCallback;
  public int recordIndex;
  public VEWatermarkParam watermarkParam;//水印参数


  /**
   * Each recorder gets its own stats objects, so stats are never shared between instances;
   * defaults are set before the caller's arguments are stored.
   */
  public BaseRecorder(Context context, RecorderParams recordParams, ListenerHolder listenerHolder) {
    recordMode = VERecordMode.DEFAULT;
    previewSize = new VESize(0, 0);
    defaultSize = new VESize(1280, 720);
    fixedSize = null;
    flipEnabled = false;
    statsA = new PreviewStats();
    statsB = new RecordStats();
    statsC = new CameraStats();
    statsD = new AudioStats();
    statsE = new EffectStats();
    this.mContext = context;
    this.recordParams = recordParams;
    this.listenerHolder = listenerHolder;
  }

  abstract public int getState();

  abstract public void startPreview();

  abstract public void setOnSurfaceListener(VEListener.d_2 listener);

  abstract public void setSurface(@Nullable Surface surface, VEListener.d_2 listener);

  abstract public String getRecordDir();

  abstract public VECameraSettings.CAMERA_FACING_ID getCameraFacing();

  public void setOnErrorListener(VEListener.r listener) {
    this.onErrorListener = listener;
  }

  public void setOnPreviewListener(VEListener.p listener) {
    this.onPreviewListener = listener;
  }

  public void setOnCommandListener(ResultHolder.CommandListener listener) {
    this.onCommandListener = listener;
  }

  public void setOnInfoListener(VEListener.e_2 listener) {
    this.onInfoListener = listener;
  }

  public void setOnFrameListener(@NonNull ResultHolder.FrameListener listener) {
    this.onFrameListener = listener;
  }

  /**
   * Empties the single frame-listener slot whatever listener is passed, so it acts the same as
   * clearFrameListener.
   */
  public void removeFrameListener(@NonNull ResultHolder.FrameListener listener) {
    this.onFrameListener = null;
  }

  public VERecordMode getRecordMode() {
    return recordMode;
  }

  public void setOnResultListener(ResultHolder.OnResultListener listener, int operationBitmap) {
    this.onResultListener = listener;
  }

  public void clearFrameListener() {
    this.onFrameListener = null;
  }

  public void clearEncodeListener() {
    this.onEncodeListener = null;
  }

  abstract public int setZoom(float zoom);

  /**
   * Subclass setup that also takes a PreviewConfig; the five-argument overload below does not
   * delegate to it.
   */
  abstract public int setup(@NonNull VECameraSettings setting, @NonNull VEVideoEncodeSettings videoEncodeSettings, @NonNull VEAudioEncodeSettings audioEncodeSettings, @NonNull PreviewConfig preview, @NonNull String recordDir, @NonNull String modelsDir);

  /**
   * Checks camera settings, video settings, recordDir and modelsDir in that order and throws
   * NullPointerException for the first null one before any field is written, so a failed call
   * leaves earlier settings in place. audioSettings may be null and is stored as given. The method
   * returns 0 whenever it does not throw.
   */
  public int setup(@NonNull VECameraSettings cameraSettings, @NonNull VEVideoEncodeSettings videoSettings, @Nullable VEAudioEncodeSettings audioSettings, @NonNull String recordDir, @NonNull String modelsDir) {
    if (cameraSettings == null)
      throw new NullPointerException("CameraSettings could not be null");
    if (videoSettings == null)
      throw new NullPointerException("VideoEncodeSettings could not be null");
    if (recordDir == null)
      throw new NullPointerException("recordDir could not be null");
    if (modelsDir == null)
      throw new NullPointerException("modelsDir could not be null");

    this.mCameraSettings = cameraSettings;
    this.videoEncodeSettings = videoSettings;
    this.audioEncodeSettings = audioSettings;
    this.recordDir = recordDir;
    this.modelsDir = modelsDir;
    return 0;
  }

  @CallSuper public void onDestroy() {
    this.onInfoListener = null;
    this.onStateListener = null;
    this.onPreviewListener = null;
    this.onErrorListener = null;
    this.onProgressListener = null;
    this.onCommandListener = null;
    this.onFrameListener = null;
    this.onEncodeListener = null;
    this.onEventListener = null;
    this.onResultListener = null;
    this.mMessageListener = null;
    this.onDataListener = null;
    this.onStatusListener = null;
    this.onConfigListener = null;
    this.onAudioListener = null;
    this.mContext = null;
    this.listenerHolder = null;
  }

  public void setMessageListener(MessageCenter.a_2 listener) {
    mMessageListener = listener;
  }

  public void enableEffectAmazing(boolean isOpen) {
    this.effectAmazingEnabled = isOpen;
  }

  abstract public int setEffect(String type, float startPos, boolean isAmazing);

  abstract public int setFilter(@NonNull String bundlePath, @NonNull String resPath, int index, @NonNull String style, @NonNull String color, int frameFilterIndex);

  abstract public int setSticker(String bundlePath, int index, int selectFrameIndex, boolean needEffectDo, String controlNodes);

  abstract public void setStickerRequestCallback(@Nullable IStickerRequestCallback cb);

  abstract public void stop();
}
