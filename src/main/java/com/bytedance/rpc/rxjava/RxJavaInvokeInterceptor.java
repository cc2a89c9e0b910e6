/*
 * Chooses an invoker from the raw return type of the API method. An rx.Observable return type gets
 * an RxInvoker, and an io.reactivex.Observable return type gets a ReactivexInvoker.
 */
package com.bytedance.rpc.rxjava;

import rpc.client.InvokeInterceptor;
import rpc.client.Invoker;
import rpc.client.rx.ReactivexInvoker;
import rpc.client.rx.RxInvoker;
import rpc.client.RpcRequest;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.internal.TypeUtils;

@RpcKeep
public class RxJavaInvokeInterceptor implements InvokeInterceptor {
    @Override
    public Invoker invoke(Class apiClass, RpcRequest clientRequest) {
        Class<?> returnRawType = TypeUtils.getRawType(clientRequest.getReturnType());
        if (TypeUtils.isClassNamed("rx.Observable", returnRawType)) {
            return new RxInvoker();
        } else if (TypeUtils.isClassNamed("io.reactivex.Observable", returnRawType)) {
            return new ReactivexInvoker();
        } else {
            // Null means this interceptor declines the request, for example when the method
            // returns a String.
            return null;
        }
    }
}
