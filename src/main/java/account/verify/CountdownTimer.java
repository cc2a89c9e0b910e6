/*
 * Drives a 60-second countdown on a java.util.Timer that fires once a second. Each tick decrements
 * countdown on the timer thread and posts tickRunnable to the UI thread, which reports the value
 * to the listener. The timer stops itself once the count reaches zero.
 */
package account.verify;

import com.ss.android.ex.apputil.ExAppUtil;

import java.util.Timer;
import java.util.TimerTask;

public class CountdownTimer {
  public Timer timer;
  public int countdown;
  public CountdownListener mUpdateListener;
  public Runnable tickRunnable = new TickRunnable(this);

  public CountdownTimer(CountdownListener listener) {
    mUpdateListener = listener;
  }

  /**
   * Any running timer is cancelled first. Because the first run has no delay, the listener first
   * sees 59 and last sees 0, about 60 seconds later.
   */
  public void startCountdown() {
    cancelTimer();
    timer = new Timer();
    countdown = 60;
    timer.scheduleAtFixedRate(new CountdownTask(), 0, 1000);
  }


  public void cancelTimer() {
    // Only cancels while ticks remain; after the count reaches zero the task has already cancelled
    // the timer itself.
    if (countdown > 0 && timer != null) {
      timer.cancel();
      timer = null;
    }
  }

  private class CountdownTask extends TimerTask {

    @Override
    public void run() {
      countdown--;
      if (mUpdateListener != null) {
        ExAppUtil.runOnUiThread(tickRunnable);
      }
      if (countdown <= 0) {
        timer.cancel();
      }
    }
  }

  public interface CountdownListener {
    void onTick(int secondRemain);
  }
}
