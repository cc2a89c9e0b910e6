/*
 * Runs the stored RPC call on the subscribing thread each time the RxJava 1 Observable is
 * subscribed, and emits one value then completion, or the thrown error.
 */
package rpc.client.rx;

import rx.Observable;
import rx.Subscriber;

public class RxOnSubscribe implements Observable.OnSubscribe<Object> {
    public final RxInvoker invoker;

    public RxOnSubscribe(RxInvoker invoker) {
        this.invoker = invoker;
    }

    @Override
    public void call(Subscriber<? super Object> subscriber) {
        try {
            Object result = invoker.invocation.proceed(invoker.mRequest);
            // Checks after the blocking call, so a subscriber that left in the meantime receives
            // nothing.
            if (!subscriber.isUnsubscribed()) {
                subscriber.onNext(result);
                subscriber.onCompleted();
            }
        } catch (Throwable throwable) {
            if (!subscriber.isUnsubscribed()) {
                subscriber.onError(throwable);
            }
        }
    }
}
