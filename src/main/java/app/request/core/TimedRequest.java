/*
 * Specializes a queue-backed request so that its timer messages use codes 1 and 3 with a
 * two-second delay. Each schedule step cancels the pending message before posting it again, and
 * handleMsg sends those codes to the dispatcher's queue callbacks.
 */
package app.request.core;

import android.os.Message;

import com.bytedance.frameworks.baselib.network.dispatcher.IRequest;

import java.util.concurrent.BlockingQueue;

public class TimedRequest extends QueuedRequest {

    public TimedRequest(BlockingQueue<IRequest> queue, String tag, String name) {
        super(queue, tag, name);
    }

    @Override
    public void cancelMessageThree() {
        mHandler.removeMessages(3);
    }

    @Override
    public void cancelMessageOne() {
        mHandler.removeMessages(1);
    }

    @Override
    public void scheduleMessageThree() {
        cancelMessageThree();
        mHandler.sendEmptyMessageDelayed(3, 2000);
    }

    @Override
    public void scheduleMessageOne() {
        cancelMessageOne();
        mHandler.sendEmptyMessageDelayed(1, 2000);
    }

    @Override
    public void cancelRequest(BaseRequest request) {
        if (request != null) {
            request.cancelMessageOne();
        }
    }

    @Override
    public void handleMsg(Message message) {
        if (message == null) {
            return;
        }

        try {
            switch (message.what) {
                case 1:
                    dispatcher.onQueueMessageOne();
                    break;

                case 3:
                    dispatcher.onQueueMessageThree();
                    break;

                default:
                    break;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
