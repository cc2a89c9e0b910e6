package rpc.client.rx;

import rpc.client.Invoker;
import rpc.client.SdkSettings;

import io.reactivex.Observable;

/**
 * RxJava 2 counterpart: returns a lazy Observable and stores the call state for BlockingEmitter.
 */
public class ReactivexInvoker implements Invoker {
    public SdkSettings mRequest;
    public Next invocation;

    @Override
    public Object intercept(Invoker.Next invocation, SdkSettings request) {
        this.invocation = invocation;
        this.mRequest = new GenericRequest(request);
        return Observable.create(new BlockingEmitter(this));
    }

    /**
     * Static accessors let BlockingEmitter read the stored request and call.
     */
    public static SdkSettings getRequest(ReactivexInvoker invoker) {
        return invoker.mRequest;
    }

    public static Next getInvocation(ReactivexInvoker invoker) {
        return invoker.invocation;
    }
}
