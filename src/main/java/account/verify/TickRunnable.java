/*
 * Forwards the owning timer's countdown to its listener. It reads countdown when it runs on the UI
 * thread, not when it was posted.
 */
package account.verify;

/**
 * 验证码倒计时
 */
public class TickRunnable implements Runnable {
  public final CountdownTimer countdownTimer;

  public TickRunnable(CountdownTimer countdownTimer) {
    this.countdownTimer = countdownTimer;
  }

  @Override
  public void run() {
    if (this.countdownTimer.mUpdateListener != null) {
      this.countdownTimer.mUpdateListener.onTick(this.countdownTimer.countdown);
    }
  }
}
