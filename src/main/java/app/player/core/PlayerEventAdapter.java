/*
 * Gives every PlayerEventListener callback an empty default so subclasses override only what they
 * need. The exception is onPlaybackStateChanged, which adds up the time spent playing across play
 * and pause segments using SystemClock.elapsedRealtime. On stop it reports the total to
 * PlayerManager and resets it to zero. A subclass that overrides that method without calling super
 * loses this timing.
 */
package app.player.core;

import android.os.SystemClock;
import android.util.Log;

public abstract class PlayerEventAdapter implements PlayerEventListener {

	/**
	 * Start of the current playing segment in elapsedRealtime milliseconds; 0 means no segment is
	 * open.
	 */
	public long mStartTime = 0;
	/**
	 * Milliseconds played in segments already closed and not yet reported.
	 */
	public long mPlayTime = 0;

	/**
	 * 拖动进度条完成回调
	 */
	@Override
	public void onSeekComplete(boolean success) {
	}

	/**
	 * 视频资源宽高变化回调
	 */
	@Override
	public void onVideoSizeChanged(MediaPlayerImpl mp, int width, int height) {
	}

	/**
	 * 首帧渲染
	 */
	@Override
	public void onRenderStart(MediaPlayer mp) {
	}

	/**
	 * 播放进度回调
	 */
	@Override
	public void onProgress(MediaPlayer mp, float percent) {
	}

	/**
	 * 流切换
	 */
	@Override
	public void onStreamChanged(MediaPlayer mp, int to) {
	}

	/**
	 * 播放错误.
	 */
	@Override
	public void onError(MediaPlayer mp, int error, String desc) {
	}

	/**
	 * 准备播放
	 */
	@Override
	public void onPrepare(MediaPlayer mp) {
	}

	/**
	 * 预加载进度回调
	 */
	@Override
	public void onBufferingUpdate(MediaPlayer engine, int percent) {
	}

	/**
	 * 准备完成回调
	 */
	@Override
	public void onPrepared(MediaPlayer mp) {
	}

	/**
	 * 加载状态变化回调
	 */
	@Override
	public void onLoadStateChanged(MediaPlayer mp, int state) {
	}

	/**
	 * @param state 0: 停止状态 1: 播放状态 2: 暂停状态
	 */
	@Override
	public void onPlaybackStateChanged(MediaPlayer mp, int state) {
		if (state == 0) {
			Log.w("PlayerEventListener", "PLAYBACK_STATE_STOPPED");
			// The open segment is added to the total. For example, playing at 10000 and pausing at
			// 25000 gives 15000. Playing again at 30000 and stopping at 40000 brings it to 25000,
			// which is then reported.
			if (mStartTime > 0) {
				if (mPlayTime > 0) {
					mPlayTime = mPlayTime + ((SystemClock.elapsedRealtime() - mStartTime));
				} else {
					mPlayTime = SystemClock.elapsedRealtime() - mStartTime;
				}
				mStartTime = 0;
			}
			// The total is reported only if it is above zero, then cleared, so a stop with no
			// playing time reports nothing.
			if (mPlayTime > 0) {    // 上报累计播放时长
				PlayerManager.INSTANCE.notifyProgress(mPlayTime);
				mPlayTime = 0;
			}
		} else if (state == 2) {
			Log.w("PlayerEventListener", "PLAYBACK_STATE_PAUSED");
			if (mStartTime > 0) {
				if (mPlayTime > 0) {
					mPlayTime = mPlayTime + ((SystemClock.elapsedRealtime() - mStartTime));
				} else {
					mPlayTime = SystemClock.elapsedRealtime() - mStartTime;
				}
				mStartTime = 0;
			}
		} else if (state == 1) {
			Log.w("PlayerEventListener", "PLAYBACK_STATE_PLAYING");
			// A second playing state with no pause in between overwrites the start time, so time
			// since the first one is not counted.
			mStartTime = SystemClock.elapsedRealtime();
		}
	}

	/**
	 * 播放完成
	 */
	@Override
	public void onCompletion(MediaPlayer mp) {
	}
}
