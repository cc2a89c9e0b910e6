/*
 * Defers an RPC call into an RxJava 2 Observable: intercept stores the chain and a GenericRequest
 * copy, and BlockingEmitter reads them back through the static accessors on subscribe.
 */
package rpc.client.rx;

import rpc.client.Invoker;
import rpc.client.RpcRequest;

import io.reactivex.Observable;

public class ReactivexInvoker implements Invoker {
    public RpcRequest mRequest;
    public Next invocation;

    @Override
    public Object intercept(Invoker.Next invocation, RpcRequest request) {
        this.invocation = invocation;
        this.mRequest = new GenericRequest(request);
        return Observable.create(new BlockingEmitter(this));
    }

    public static RpcRequest getRequest(ReactivexInvoker invoker) {
        return invoker.mRequest;
    }

    public static Next getInvocation(ReactivexInvoker invoker) {
        return invoker.invocation;
    }
}
