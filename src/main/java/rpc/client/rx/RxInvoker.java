/*
 * Does the same as ReactivexInvoker for RxJava 1: intercept stores the chain and a GenericRequest
 * copy, and RxOnSubscribe runs the call on subscribe.
 */
package rpc.client.rx;

import rpc.client.Invoker;
import rpc.client.RpcRequest;

import rx.Observable;

public class RxInvoker implements Invoker {
    public RpcRequest mRequest;
    public Next invocation;

    @Override
    public Object intercept(Invoker.Next invocation, RpcRequest request) {
        this.invocation = invocation;
        this.mRequest = new GenericRequest(request);
        return Observable.create(new RxOnSubscribe(this));
    }
}
