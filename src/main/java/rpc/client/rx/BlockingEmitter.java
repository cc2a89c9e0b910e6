/*
 * Runs an RPC call synchronously when an RxJava 2 Observable is subscribed, and refuses to do so
 * on the Android main thread. subscribe checks the thread; then run reads the saved chain and
 * request back from the ReactivexInvoker, proceeds, and emits either the result followed by
 * completion or the thrown error.
 */
package rpc.client.rx;

import android.os.Looper;
import android.os.NetworkOnMainThreadException;

import io.reactivex.Emitter;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


public class BlockingEmitter implements ObservableOnSubscribe<Object> {
    public final ReactivexInvoker invoker;

    public BlockingEmitter(ReactivexInvoker invoker) {
        this.invoker = invoker;
    }

    public final void run(Emitter<? super Object> emitter) {
        try {
            Object result = ReactivexInvoker.getInvocation(invoker).proceed(ReactivexInvoker.getRequest(invoker));
            // Only emitters that are ObservableEmitter can be skipped once disposed; others always
            // receive the value.
            if (emitter instanceof ObservableEmitter && ((ObservableEmitter) emitter).isDisposed()) {
                return;
            }
            emitter.onNext(result);
            emitter.onComplete();
        } catch (Throwable throwable) {
            // A disposed emitter gets no error either, so a failure that arrives after disposal is
            // dropped silently.
            if (emitter instanceof ObservableEmitter && ((ObservableEmitter) emitter).isDisposed()) {
                return;
            }
            emitter.onError(throwable);
        }
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        // Comparing against the main looper's thread makes blocking network work on the UI thread
        // fail at once with NetworkOnMainThreadException.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new NetworkOnMainThreadException();
        }
        run(emitter);
    }
}
