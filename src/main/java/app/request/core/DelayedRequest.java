/*
 * Adds a stored delay to the base request and moves its timer messages to codes 2 and 3, which
 * handleMsg routes to the dispatcher's delayed callbacks; each schedule method still cancels its
 * pending message before posting it again one second later.
 */
package app.request.core;

import android.os.Message;

public class DelayedRequest extends BaseRequest {

    public int delayTime;

    public DelayedRequest(String hint, Priority priority, int delay) {
        super(hint, priority);
        delayTime = delay;
    }

    @Override
    public void cancelMessageOne() {
        // The "one" pair maps to code 3 and the "zero" pair to code 2, so base codes 0 and 1 fall
        // to the default branch of handleMsg here.
        getHandler().removeMessages(3);
    }

    @Override
    public void cancelMessageZero() {
        getHandler().removeMessages(2);
    }

    @Override
    public void scheduleMessageOne() {
        cancelMessageOne();
        getHandler().sendEmptyMessageDelayed(3, 1000);
    }

    @Override
    public void scheduleMessageZero() {
        cancelMessageZero();
        getHandler().sendEmptyMessageDelayed(2, 1000);
    }

    public int getDelayTime() {
        return delayTime;
    }

    @Override
    public void handleMsg(Message message) {
        if (message == null) {
            return;
        }

        try {
            switch (message.what) {
                case 2:
                    dispatcher.onDelayedMessageTwo();
                    break;

                case 3:
                    dispatcher.onDelayedMessageThree();
                    break;

                default:
                    break;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
