/*
 * A frame layout that inflates a player control layout and drives its play/pause buttons, position
 * text, seek bar and a pop-up volume bar from a MediaPlayerManager. The layout defaults to
 * layout_media_control_view but can be replaced through the controlLayout attribute, so every
 * child view is looked up and used only if present. One ComponentListener instance handles clicks,
 * seek-bar touches and player events, and most events go through updateProgressAction. That method
 * refreshes the UI only while the view is visible and attached, and keeps rescheduling the update
 * runnable while the player plays. A volume-change broadcast receiver is registered when the view
 * is attached and unregistered when it is detached.
 */
package com.ss.android.ex.ui.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.player.core.MediaPlayer;
import app.player.core.MediaPlayerManager;
import app.player.core.PlayerEventAdapter;
import app.util.DateUtils;
import app.util.ScreenUtil;
import app.video.controls.HideVolumeRunnable;
import app.video.controls.ProgressUpdateRunnable;
import app.common.base.lib.util.controls.VolumeChangedReceiver;
import app.video.controls.VolumePopupDismissListener;
import app.video.controls.VolumeSeekBarListener;

import com.ss.android.ex.ui.R;
import com.ss.android.ex.ui.widget.RelativePopupWindow;
import com.ss.android.ex.ui.widget.VerticalSeekBar;

/**
 * 各种UI界面的整合，比如底部播放状态栏 音量调节栏 声音调节条 seek条等
 */
public class MediaControlsView extends FrameLayout {

    public static final String TAG = "MediaControlsView";

    public static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";
    public static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";
    public static final String EXTRA_VOLUME_STREAM_VALUE = "android.media.EXTRA_VOLUME_STREAM_VALUE";

    public View mPlayView;
    public View mPauseView;

    public BroadcastReceiver volumeChangedReceiver = new VolumeChangedReceiver(this);

    /**
     * 控制播放进度
     */
    public SeekBar mSeekBar;

    /**
     * 控制音量大小
     */
    public SeekBar mVolumeBar;

    /**
     * 音量调节条
     */
    public RelativePopupWindow mVolumeControlPopup;

    /**
     * 音量调节按钮
     */
    public ImageView mVolumeBtn;

    /**
     * 收藏
     */
    public ImageView mCollectBtn;

    /**
     * 全屏播放按钮
     */
    public ImageView mFullscreenBtn;

    public TextView mPositionText;
    public boolean mIsAttachedToWindow;
    public MediaPlayerManager mPlayer;

    /**
     * Delay in milliseconds between a UI refresh and the next scheduled run of
     * mUpdateProgressAction while playing.
     */
    public static final int UPDATE_INTENAL_TIME = 100;

    /**
     * 进度条拖动监听
     */
    public interface ProgressBarDraggedListener {
        void onProgressDragged(int percent);
    }

    /**
     * 音量调节条改变监听
     */
    public interface VolumeBarChangedListener {
        void onVolumeChanged(float percent);

        float getVolumeRatio();
    }

    public ControlViewListener mControlViewListener;

    public final ComponentListener mComponentListener = new ComponentListener();
    public SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener = null;
    /**
     * True while the user holds the seek bar thumb; updatePlayProgressView then leaves the primary
     * progress alone so polling does not pull the thumb away from the finger.
     */
    public boolean mProgressViewDragging;
    public Runnable mUpdateProgressAction;
    /**
     * One-shot flag set by onCompletion: the next refresh shows 100% and position equal to
     * duration, then clears it.
     */
    public boolean mIsCompleted = false;

    public ProgressBarDraggedListener mProgressBarDraggedListener;
    public VolumeBarChangedListener mVolumeBarChangedListener;

    /**
     * Tracks whether the volume popup is believed open, so a volume button click either shows or
     * hides it.
     */
    public boolean mVolumeControlViewShowed;

    public MediaControlsView(
        @NonNull Context context) {
        this(context, null);
    }

    public MediaControlsView(
        @NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaControlsView(
        @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // The default layout id is kept unless the styled attribute supplies a resource; the
        // TypedArray is recycled in finally even if the lookup throws.
        super(context, attrs, defStyleAttr);
        int viewLayoutId = R.layout.layout_media_control_view;
        TypedArray typedArray = context.getTheme()
            .obtainStyledAttributes(attrs, R.styleable.MediaControlsView, 0, 0);
        try {
            viewLayoutId = typedArray
                .getResourceId(R.styleable.MediaControlsView_controlLayout, viewLayoutId);
        } finally {
            typedArray.recycle();
        }
        LayoutInflater.from(context).inflate(viewLayoutId, this);
        // Runs after inflation because it finds the inflated children by id.
        initViews();
    }

    /**
     * Every lookup may return null with a custom controlLayout, so each listener is attached only
     * when the view exists.
     */
    private void initViews() {
        mPlayView = findViewById(R.id.ui_player_play_btn);
        if (mPlayView != null) {
            mPlayView.setOnClickListener(mComponentListener);
        }
        mPauseView = findViewById(R.id.ui_player_pause_btn);
        if (mPauseView != null) {
            mPauseView.setOnClickListener(mComponentListener);
        }
        mPositionText = findViewById(R.id.ui_player_play_position);
        mSeekBar = findViewById(R.id.ui_player_play_progress);
        if (mSeekBar != null) {
            mSeekBar.setOnSeekBarChangeListener(mComponentListener);
        }
        mVolumeBtn = findViewById(R.id.ui_player_volume_btn);
        if (mVolumeBtn != null) {
            // Starts selected, which changeVolumeBtn uses to mean a volume ratio above 0.01.
            mVolumeBtn.setSelected(true);
            mVolumeBtn.setOnClickListener(mComponentListener);
        }
        mCollectBtn = findViewById(R.id.ui_player_collect_btn);
        mFullscreenBtn = findViewById(R.id.ui_player_fullscreen_btn);
        mUpdateProgressAction = new ProgressUpdateRunnable(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Set before updateProgressAction, which does nothing unless this flag is true.
        mIsAttachedToWindow = true;
        updateProgressAction();
        if (mPlayer != null) {
            mPlayer.addListener(mComponentListener);
        }
        final IntentFilter filter = new IntentFilter(VOLUME_CHANGED_ACTION);
        // Paired with the unregisterReceiver call in onDetachedFromWindow.
        getContext().registerReceiver(volumeChangedReceiver, filter);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mIsAttachedToWindow = false;
        // Pending refresh and popup runnables are cancelled so none of them run against a detached
        // view.
        removeCallbacks(mUpdateProgressAction);
        removeCallbacks(hideVolumeControlRunnable);
        hideVolumeControlView();
        if (mPlayer != null) {
            mPlayer.removeListener(mComponentListener);
        }
        getContext().unregisterReceiver(volumeChangedReceiver);

    }

    public void setPlayer(MediaPlayerManager player) {
        // Re-setting the same player does nothing, so the listener is not removed and added again.
        if (mPlayer == player) {
            return;
        }
        // The listener moves from the old player to the new one before the UI is refreshed for the
        // new player.
        if (mPlayer != null) {
            mPlayer.removeListener(mComponentListener);
        }
        mPlayer = player;
        if (mPlayer != null) {
            mPlayer.addListener(mComponentListener);
        }
        updateProgressAction();
    }

    public void setOnControlViewListener(ControlViewListener controlViewListener) {
        mControlViewListener = controlViewListener;
    }

    public void setOnSeekBarChangeListener(
        SeekBar.OnSeekBarChangeListener onSeekBarChangeListener) {
        this.mOnSeekBarChangeListener = onSeekBarChangeListener;
    }

    /**
     * Replaces mComponentListener on the pause view, so the built-in pause call and onPauseClicked
     * no longer run for that button.
     */
    public void setClickPauseListener(View.OnClickListener listener) {
        if (mPauseView != null) {
            mPauseView.setOnClickListener(listener);
        }
    }

    /**
     * Replaces mComponentListener on the play view, so the built-in resume call and onPlayClicked
     * no longer run for that button.
     */
    public void setClickPlayListener(View.OnClickListener listener) {
        if (mPlayView != null) {
            mPlayView.setOnClickListener(listener);
        }
    }

    public void setSeekBarPadding(int left, int right) {
        if (mSeekBar == null) {
            return;
        }
        // Only horizontal padding changes; the seek bar's existing top and bottom padding are
        // kept.
        mSeekBar.setPadding(left, mSeekBar.getPaddingTop(), right, mSeekBar.getPaddingBottom());
    }

    public void setProgressBarDraggedListener(
        ProgressBarDraggedListener progressBarDraggedListener) {
        mProgressBarDraggedListener = progressBarDraggedListener;
    }

    public void setVolumeBarChangedListener(VolumeBarChangedListener volumeBarChangedListener) {
        mVolumeBarChangedListener = volumeBarChangedListener;
    }

    public void show() {
        if (mPlayer != null) {
            mPlayer.addListener(mComponentListener);
        }
        startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.alpha_in));
        setVisibility(View.VISIBLE);
        // Called after setVisibility(VISIBLE) because updateProgressAction checks isVisible and
        // would skip the refresh otherwise.
        updateProgressAction();
    }

    public void hide() {
        if (mPlayer != null) {
            mPlayer.removeListener(mComponentListener);
        }
        // Stops polling while hidden; show restarts it.
        removeCallbacks(mUpdateProgressAction);
        startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.alpha_out));
        setVisibility(View.GONE);
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    /**
     * Exactly one of the play and pause views is visible: pause while playing, play otherwise.
     */
    public void updatePlayPauseBtn(boolean isPlaying) {
        if (mPlayView != null) {
            mPlayView.setVisibility(isPlaying ? View.GONE : View.VISIBLE);
        }
        if (mPauseView != null) {
            mPauseView.setVisibility(isPlaying ? View.VISIBLE : View.GONE);
        }
    }

    private void updatePlayPauseBtn() {
        updatePlayPauseBtn(mPlayer != null && mPlayer.isPlaying());
    }

    public void enableProgressDrag(boolean enable) {
        if (mSeekBar == null) {
            return;
        }
        mSeekBar.setEnabled(enable);
        // A disabled seek bar gets a transparent thumb, so only the track is shown.
        Drawable seekBarThumb = enable ? getContext().getDrawable(R.drawable.icon_media_seek_bar_thumb)
            : getContext().getDrawable(android.R.color.transparent);
        mSeekBar.setThumb(seekBarThumb);
    }

    public void updatePlayProgressView(int progress) {
        if (mSeekBar != null) {
            mSeekBar.setProgress(progress);
        }
    }

    /**
     * Fills the seek bar on a 0 to 100 scale. For example, position 30000 and duration 120000 give
     * 30000 * 100 / 120000 = 25.
     */
    private void updatePlayProgressView() {
        if (mPlayer == null) {
            if (mSeekBar != null) {
                mSeekBar.setProgress(0);
                mSeekBar.setSecondaryProgress(0);
            }
            // With no player, both progress values and the text are reset to zero.
            updatePositionText(0, 0);
        } else {
            int position = (int) mPlayer.getCurrentPosition();
            int duration = (int) mPlayer.getDuration();
            int loadedProgress = (int) mPlayer.getLoadedProgress();
            if (duration > 0) {
                int percent;
                if (mIsCompleted) {
                    percent = 100;
                    position = duration;
                    mIsCompleted = false;
                } else {
                    percent = position * 100 / duration;
                }
                updatePositionText(position, duration);
                if (mSeekBar != null) {
                    // Loaded progress is applied as given and clamped to 0 when negative.
                    mSeekBar.setSecondaryProgress(loadedProgress >= 0 ? loadedProgress : 0);
                    if (!mProgressViewDragging) {
                        mSeekBar.setProgress(percent);
                    }
                }
            } else {
                // 不准备获取 duration
                updatePositionText(0, 0);
                // Without a positive duration only the secondary progress is cleared; the primary
                // progress keeps its last value.
                if (mSeekBar != null) {
                    mSeekBar.setSecondaryProgress(0);
                }
            }
        }
    }

    public void updatePositionText(long progress, long duration) {
        if (mPositionText != null) {
            // Shows "elapsed / total", with both values formatted by DateUtils.formatDuration.
            mPositionText.setText(DateUtils.INSTANCE.formatDuration(progress) + " / " + DateUtils.INSTANCE.formatDuration(duration));
        }
    }

    private void updateUIAll() {
        updatePlayPauseBtn();
        updatePlayProgressView();
    }

    public void updateProgressAction() {
        if (isVisible() && mIsAttachedToWindow) {
            // Removing any pending post first keeps at most one refresh queued, however many
            // events call this.
            removeCallbacks(mUpdateProgressAction);
            updateUIAll();
            // Only a playing player keeps the refresh chain going; when paused, the next refresh
            // comes from a player event or a later call.
            if (mPlayer != null && mPlayer.isPlaying()) {
                postDelayed(mUpdateProgressAction, UPDATE_INTENAL_TIME);
            }
        }
    }

    public SeekBar getSeekBar() {
        return mSeekBar;
    }

    public ImageView getFullscreenBtn() {
        return mFullscreenBtn;
    }

    public ImageView getCollectBtn() {
        return mCollectBtn;
    }

    public interface ControlViewListener {
        void onPauseClicked();

        void onPlayClicked();

        void onVolumeControlToggled();
    }

    /**
     * True when the last state reported to onPlaybackStateChanged was 0; the seek-bar drag handler
     * uses it to choose how to seek.
     */
    public boolean isPlayStopped = false;

    /**
     * Shared listener for the play, pause and volume views, the seek bar and the player. Its
     * callbacks run UI updates on this view directly.
     */
    private final class ComponentListener extends PlayerEventAdapter
        implements OnClickListener, SeekBar.OnSeekBarChangeListener {

        // PlayerEventAdapter
        @Override
        public void onPlaybackStateChanged(MediaPlayer player, int state) {
            updateProgressAction();
            isPlayStopped = (state == 0);
        }

        @Override
        public void onSeekComplete(boolean isPlaying) {
            // Refreshes once without rescheduling, so the bar jumps to the new position right
            // after a seek.
            updatePlayProgressView();
        }

        @Override
        public void onPrepared(MediaPlayer player) {
            updateProgressAction();
        }

        @Override
        public void onProgress(MediaPlayer player, float playbackRate) {

        }

        @Override
        public void onRenderStart(MediaPlayer player) {
            updateProgressAction();
        }

        @Override
        public void onPrepare(MediaPlayer player) {
            updateProgressAction();
        }

        @Override
        public void onBufferingUpdate(MediaPlayer player, int loadingProgress) {
            updateProgressAction();
        }

        @Override
        public void onLoadStateChanged(MediaPlayer player, int cachedDuration) {
            updateProgressAction();
        }

        @Override
        public void onStreamChanged(MediaPlayer player, int currentDuration) {
            updateProgressAction();
        }

        @Override
        public void onCompletion(MediaPlayer player) {
            // The flag is set before the refresh so that refresh draws a full bar even if the
            // reported position is short of the duration.
            mIsCompleted = true;
            updateProgressAction();
        }

        // OnClickListener
        @Override
        public void onClick(View v) {
            // Matched by reference against the stored views; a view whose listener was replaced
            // through setClickPlayListener or setClickPauseListener never reaches here.
            if (v == mPlayView) {
                // Without a player, play and pause clicks do nothing and ControlViewListener is
                // not told.
                if (mPlayer != null) {
                    mPlayer.resume();
                    if (mControlViewListener != null) {
                        mControlViewListener.onPlayClicked();
                    }
                }
            } else if (v == mPauseView) {
                if (mPlayer != null) {
                    mPlayer.pause();
                    if (mControlViewListener != null) {
                        mControlViewListener.onPauseClicked();
                    }
                }
            } else if (v == mVolumeBtn) {
                // The volume toggle runs whether or not a player is set.
                onVolumeViewClicked();
            }
        }

        // OnSeekBarChangeListener
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Forwards every change unchanged; seeking happens only when the drag stops.
            if (mOnSeekBarChangeListener != null) {
                mOnSeekBarChangeListener.onProgressChanged(seekBar, progress, fromUser);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Set before forwarding, so polling stops moving the thumb for the whole drag.
            mProgressViewDragging = true;

            if (mOnSeekBarChangeListener != null) {
                mOnSeekBarChangeListener.onStartTrackingTouch(seekBar);
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Cleared first, so the next refresh may move the thumb again.
            mProgressViewDragging = false;
            int progress = seekBar.getProgress();
            // Converts the thumb position to a fraction of the bar. For example, progress 50 of
            // max 100 gives 0.5; the dragged listener receives 50, or the player seeks to 0.5 *
            // 120000 = 60000.
            float pro = ((float) progress) / seekBar.getMax();
            // A ProgressBarDraggedListener takes over seeking entirely; the player is only driven
            // when none is set.
            if (mProgressBarDraggedListener != null) {
                mProgressBarDraggedListener.onProgressDragged((int) (pro * 100));
            } else if (mPlayer != null) {
                int seekPostion = (int) (mPlayer.getDuration() * pro);
                // With state 0 last reported, the player is resumed only for the seek and paused
                // again, so it ends paused at the new position.
                if (isPlayStopped) {
                    mPlayer.resume();
                    mPlayer.seekTo(seekPostion);
                    mPlayer.pause();
                } else {
                    mPlayer.seekTo(seekPostion);
                    // Resumes only if still playing and the thumb was not dropped at the very end
                    // of the bar.
                    if (mPlayer.isPlaying() && progress != seekBar.getMax()) {
                        mPlayer.resume();
                    }
                }
            }
            // The external listener is told last, after any seek has been issued.
            if (mOnSeekBarChangeListener != null) {
                mOnSeekBarChangeListener.onStopTrackingTouch(seekBar);
            }
        }
    }

    public void changeVolumeBtn(float ratio) {
        if (mVolumeBtn != null) {
            // Selected means audible. A ratio of 0.4 selects the button; 0.005 unselects it.
            mVolumeBtn.setSelected(ratio > 0.01);
        }
    }

    /**
     * Uses the VolumeBarChangedListener's ratio when one is set, otherwise the player's volume
     * over its maximum. A ratio of 0.4 on a bar with max 100 sets progress 40. The bar may not
     * exist before the popup is first built, but the button still updates.
     */
    public void changeVolumeBar() {
        float volume;
        if (mVolumeBarChangedListener != null) {
            volume = mVolumeBarChangedListener
                .getVolumeRatio();
            if (mVolumeBar != null) {
                int progress = (int) (volume * mVolumeBar.getMax());

                mVolumeBar.setProgress(progress);
            }
            changeVolumeBtn(volume);
        } else if (mPlayer != null) {
            volume =
                mPlayer.getVolume() / mPlayer.getMaxVolume();

            if (mVolumeBar != null) {
                int progress = (int) (volume * mVolumeBar.getMax());

                mVolumeBar.setProgress(progress);
            }
            changeVolumeBtn(volume);
        }
    }

    private void onVolumeViewClicked() {
        if (mVolumeControlViewShowed) {
            hideVolumeControlView();
        } else {
            showVolumeControlView();
        }
        // Notified after the popup has been toggled, whichever way it went.
        if (mControlViewListener != null) {
            mControlViewListener.onVolumeControlToggled();
        }
    }

    public Runnable hideVolumeControlRunnable = new HideVolumeRunnable(this);

    /**
     * The popup, and the vertical bar if not yet made, are built once on first show and reused
     * afterwards.
     */
    private void showVolumeControlView() {
        if (mVolumeControlPopup == null) {
            if (mVolumeBar == null) {
                // The bar is 18 by 180 dp with 10 dp of side padding, inside a popup of 20 by 190
                // dp.
                LayoutParams volumeLayoutParam = new LayoutParams(
                    ScreenUtil.dpToPx(
                        18),
                    ScreenUtil
                        .dpToPx(
                            180));
                volumeLayoutParam.gravity = Gravity.CENTER;
                mVolumeBar = new VerticalSeekBar(getContext());
                mVolumeBar.setLayoutParams(volumeLayoutParam);
                mVolumeBar.setPadding(ScreenUtil.dpToPx(
                    10), 0, ScreenUtil.dpToPx(10),
                    0);
                mVolumeBar.setSplitTrack(false);
                mVolumeBar.setProgressDrawable(
                    getResources().getDrawable(R.drawable.progress_volume_seekbar));
                mVolumeBar.setThumb(getResources().getDrawable(R.drawable.icon_media_seek_bar_thumb));
                mVolumeBar.setDuplicateParentStateEnabled(true);
                mVolumeBar.setOnSeekBarChangeListener(new VolumeSeekBarListener(this));
            }

            mVolumeControlPopup = new RelativePopupWindow(getContext());
            mVolumeControlPopup.setWidth(ScreenUtil.dpToPx(20));
            mVolumeControlPopup.setHeight(ScreenUtil.dpToPx(190));
            mVolumeControlPopup.setOnDismissListener(new VolumePopupDismissListener(this));
            // Not focusable, so the popup does not take key focus; outside-touchable with a
            // transparent background, so touches outside it dismiss it.
            mVolumeControlPopup.setFocusable(false);
            mVolumeControlPopup.setOutsideTouchable(true);
            mVolumeControlPopup.setBackgroundDrawable(new ColorDrawable(0));
        }
        // Synced before showing so the bar opens at the current volume.
        changeVolumeBar();
        mVolumeControlPopup.setContentView(mVolumeBar);
        mVolumeControlPopup.showAtAnchor(mVolumeBtn, 1, 0, false);
        // The 3000 ms timer restarts on every show, so reopening the popup resets the delay.
        removeCallbacks(hideVolumeControlRunnable);
        postDelayed(hideVolumeControlRunnable, 3000);
        mVolumeControlViewShowed = true;
    }

    /**
     * Dismisses the popup if it was ever built and always clears the shown flag, even when the
     * popup was never created.
     */
    public final void hideVolumeControlView() {
        if (mVolumeControlPopup != null) {
            mVolumeControlPopup.dismiss();
        }
        mVolumeControlViewShowed = false;
    }
}
