/*
 * Hosts a player's render target and a loading/error overlay inside a rounded frame.
 * prepareSurfaceView adds a full-size TextureView at index 0 with a VideoSurfaceTextureListener
 * built from this view, getSurface hands the mSurface field to a player, and releaseSurface or
 * releaseSurfaceView free the surface and drop the view. setPlayer moves one shared
 * StatusEventListener between managers, and its callbacks show or hide the status layout. That
 * layout is inflated on first show, and only while status display is enabled.
 */
package com.ss.android.ex.ui.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.player.core.MediaPlayer;
import app.player.core.MediaPlayerManager;
import app.player.core.PlayerEventAdapter;
import app.player.core.PlayerEventListener;
import app.video.controls.VideoPlayClickListener;
import app.video.controls.VideoSurfaceTextureListener;

import com.ss.android.ex.ui.R;
import com.ss.android.ex.ui.widget.RoundFrameLayout;

public class VideoRenderView extends RoundFrameLayout {
    public static final String TAG = "VideoRenderView";

    /**
     * Created by prepareSurfaceView and cleared by releaseSurfaceView; null means no render target
     * is attached to this frame.
     */
    public TextureView mTextureView;

    public TextureView.SurfaceTextureListener mSurfaceTextureListener;
    /**
     * 是否重用SurfaceTexture
     */
    public boolean mIsReuseSurfaceTexture = false;
    /**
     * 当前SurfaceTexture是否有效
     */
    public boolean mTextureValid = false, mEnableShowStatusView = true;
    /**
     *  Surface for player to render.
     */
    public Surface mSurface = null;

    public SurfaceTexture mSurfaceTexture = null;

    /**
     * A single instance for the life of the view, so setPlayer removes from the old manager
     * exactly the object it added.
     */
    public final PlayerEventListener mPlayerEventListener = new StatusEventListener();

    public MediaPlayerManager mPlayer;

    public View mLoadingView;
    public View mErrorView;
    public View mStatusView;
    public View mRetryBtn;

    public VideoRenderView(@NonNull Context context) {
        this(context, null);
    }

    public VideoRenderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * No setup beyond super; the TextureView and the status layout are both created on demand.
     */
    public VideoRenderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置是否使能显示状态布局(Error/Loading)
     * @param enable
     */
    public void enableStatusView(boolean enable) {
        // Only the show methods check this flag; hiding ignores it, so an overlay already shown
        // can still be hidden by player events after this is turned off.
        mEnableShowStatusView = enable;
    }

    /**
     * 获取Surface供Player渲染使用
     * @return Surface or null
     */
    public Surface getSurface() {
        return mSurface;
    }

    /**
     * 准备渲染用的TextureView
     */
    public void prepareSurfaceView() {
        // The guard stops repeated calls from adding a second TextureView; index 0 keeps it
        // beneath the status layout, which is appended later.
        if (mTextureView == null) {
            // Create a new TextureView.
            mTextureView = new TextureView(getContext());
            // Specify layout params of this TextureView.
            final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            mTextureView.setLayoutParams(params);
            // Install surface texture callback.
            mTextureView.setSurfaceTextureListener(new VideoSurfaceTextureListener(this));
            // Add TextureView as the first child.
            addView(mTextureView, 0);
        }
    }

    /**
     * 释放{@link VideoRenderView#mSurface}、TextureView等资源
     */
    public void releaseSurfaceView() {
        // Passing true releases the SurfaceTexture only when reuse is on, as releaseSurface
        // decides; the Surface is released either way before the view is detached.
        releaseSurface(true);
        if (mTextureView != null) {
            // Remove TextureView from parent.
            removeView(mTextureView);
            mTextureView = null;
        }
    }

    public void setReuseSurfaceTexture(boolean isReuse) {
        mIsReuseSurfaceTexture = isReuse;
    }

    public void setPlayer(MediaPlayerManager manager) {
        // Passing the same manager again does nothing, so the listener is never registered twice
        // on one manager.
        if (mPlayer == manager) {
            return;
        }
        if (mPlayer != null) {
            // Detach from the old manager first so its events stop driving this overlay; a null
            // argument just detaches.
            mPlayer.removeListener(mPlayerEventListener);
        }
        mPlayer = manager;
        if (manager != null) {
            manager.addListener(mPlayerEventListener);
        }
    }

    /**
     * 设置SurfaceTextureListener
     * @param listener
     */
    public void setSurfaceTextureListener(TextureView.SurfaceTextureListener listener) {
        mSurfaceTextureListener = listener;
    }

    public final void releaseSurface(boolean bReleaseTexture) {
        // The SurfaceTexture is released only when both flags are true, and the Surface always.
        // Otherwise the texture reference below is just dropped without release.
        if (bReleaseTexture && mIsReuseSurfaceTexture) {
            if (mSurfaceTexture != null) {
                mSurfaceTexture.release();
                mSurfaceTexture = null;
            }
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        // Whatever the flags, after this call getSurface returns null and mTextureValid is false.
        mTextureValid = false;
        mSurface = null;
        mSurfaceTexture = null;
    }

    private final class StatusEventListener extends PlayerEventAdapter {

        @Override public void onPrepared(MediaPlayer mp) {

        }

        @Override public void onRenderStart(MediaPlayer mp) {
            // The first rendered frame clears any loading or error overlay.
            hideStatusView();
        }

        @Override public void onPrepare(MediaPlayer mp) {
            showLoadingView();
        }

        @Override public void onError(MediaPlayer mp, int what, String extra) {
            showErrorView();
        }

        @Override public void onPlaybackStateChanged(MediaPlayer mp, int state) {
            // A state value of 3 shows the error pane; every other state hides the whole overlay,
            // the loading pane included.
            if (state == 3) {
                showErrorView();
            } else {
                hideStatusView();
            }
        }

        @Override public void onProgress(MediaPlayer mp, float speed) {

        }
    }

    private void initStatusView() {
        if (mStatusView == null) {
            // With attachToRoot true, inflate returns this view itself, so the lookups search the
            // children just added beneath it.
            View v = LayoutInflater.from(getContext())
                    .inflate(R.layout.layout_player_video_status, this, true);
            mStatusView = v.findViewById(R.id.statusContainer);
            mLoadingView = v.findViewById(R.id.loadingContainer);
            mErrorView = v.findViewById(R.id.errorContainer);
            mRetryBtn = mStatusView.findViewById(R.id.playerRetryBtn);
            mRetryBtn.setOnClickListener(new VideoPlayClickListener(this));
        }
    }

    private void hideStatusView() {
        if (mStatusView != null) {
            // Does nothing when the layout was never inflated, so a hide before any show is
            // harmless.
            if (mStatusView.getVisibility() == View.VISIBLE) {
                mStatusView.setVisibility(View.GONE);
            }
        }
    }

    private void showErrorView() {
        if (!mEnableShowStatusView) {
            return;
        }
        // Inflates on the first call only; the flag check above means a disabled view never
        // inflates the layout.
        initStatusView();

        // Loading and error share one container, so each show hides the other pane.
        mLoadingView.setVisibility(View.GONE);
        mErrorView.setVisibility(View.VISIBLE);
        mStatusView.setVisibility(View.VISIBLE);
    }

    private void showLoadingView() {
        if (!mEnableShowStatusView) {
            return;
        }

        initStatusView();

        mLoadingView.setVisibility(View.VISIBLE);
        mErrorView.setVisibility(View.GONE);
        mStatusView.setVisibility(View.VISIBLE);
    }
}
