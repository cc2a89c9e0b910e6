package rpc.client.rx;

import rpc.client.Invoker;
import rpc.client.SdkSettings;

import rx.Observable;

/**
 * Defers the call into a lazy RxJava 1 Observable of the unwrapped result type.
 */
public class RxInvoker implements Invoker {
    public SdkSettings mRequest;
    public Next invocation;

    @Override
    public Object intercept(Invoker.Next invocation, SdkSettings request) {
        this.invocation = invocation;
        // The request is rewrapped so its types describe the emitted value.
        this.mRequest = new GenericRequest(request);
        return Observable.create(new RxOnSubscribe(this));
    }
}
