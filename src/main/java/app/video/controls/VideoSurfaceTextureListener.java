/*
 * Handles TextureView surface callbacks for the video view, keeps the Surface and SurfaceTexture
 * in the view's fields, and forwards each callback to the view's optional external listener. In
 * reuse mode a valid existing Surface is kept when the texture becomes available again. The saved
 * SurfaceTexture is then set back on the TextureView, so playback can carry on after the view is
 * moved.
 */
package app.video.controls;

import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import com.ss.android.ex.ui.video.VideoRenderView;

public class VideoSurfaceTextureListener implements TextureView.SurfaceTextureListener {
    public final VideoRenderView videoView;

    public VideoSurfaceTextureListener(VideoRenderView mVideoView) {
        videoView = mVideoView;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        if (videoView.mIsReuseSurfaceTexture) { // SurfaceTexture 重用
            // 如果surface已经存在但纹理无效或surface无效，需要释放 surface，重新创建
            if (videoView.mSurface != null && (!videoView.mTextureValid || !videoView.mSurface.isValid())) {
                videoView.mSurface.release();
                videoView.mSurface = null;
                videoView.mSurfaceTexture = null;
            }
            if (videoView.mSurface == null) {
                videoView.mSurface = new Surface(surfaceTexture);
                videoView.mSurfaceTexture = surfaceTexture;
            } else {
                // The saved texture replaces the fresh one; a failure here is only logged, and the
                // Surface is left as it is.
                try {
                    if (videoView.mSurfaceTexture != null) {
                        videoView.mTextureView.setSurfaceTexture(videoView.mSurfaceTexture);
                    }
                } catch (Exception e) {
                    Log.w("VideoRenderView", e);
                }
            }
            // Marks the texture valid, so a later destroy callback in reuse mode keeps the
            // Surface.
            videoView.mTextureValid = true;
        } else {
            videoView.mSurface = new Surface(surfaceTexture);
            videoView.mSurfaceTexture = surfaceTexture;
        }

        if (videoView.mSurfaceTextureListener != null) {
            // The external listener gets the stored texture, which in reuse mode can be the saved
            // one rather than the callback's argument.
            videoView.mSurfaceTextureListener.onSurfaceTextureAvailable(videoView.mSurfaceTexture, width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (videoView.mIsReuseSurfaceTexture && !videoView.mTextureValid && videoView.mSurface != null) { // 重用模式下纹理无效时释放 surface
            videoView.mSurface.release();
            videoView.mSurface = null;
            videoView.mSurfaceTexture = null;
        }

        // Returning false tells TextureView not to release the SurfaceTexture. Only when the
        // external listener returns true is the view's surface released and true returned.
        boolean recycle = false;
        if (videoView.mSurfaceTextureListener != null) {
            if (videoView.mSurfaceTextureListener.onSurfaceTextureDestroyed(surfaceTexture)) {
                recycle = true;
            }
        }
        if (recycle) {
            videoView.releaseSurface(false);
        }
        return recycle;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        if (videoView.mSurfaceTextureListener != null) {
            videoView.mSurfaceTextureListener.onSurfaceTextureSizeChanged(surfaceTexture, width, height);
        }
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        if (videoView.mSurfaceTextureListener != null) {
            videoView.mSurfaceTextureListener.onSurfaceTextureUpdated(surfaceTexture);
        }
    }
}
