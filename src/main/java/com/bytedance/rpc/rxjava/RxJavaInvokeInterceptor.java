package com.bytedance.rpc.rxjava;

import lib.infra.rpc.intercept.InvokeInterceptor;
import lib.infra.rpc.CallExecutor;
import lib.infra.rpc.rx.RxJava2Executor;
import lib.infra.rpc.rx.RxJavaExecutor;
import lib.infra.rpc.ClientRequest;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.internal.TypeUtils;

@RpcKeep
public class RxJavaInvokeInterceptor implements InvokeInterceptor {
    @Override
    public CallExecutor invoke(Class apiClass, ClientRequest clientRequest) {
        Class<?> returnRawType = TypeUtils.getRawType(clientRequest.getReturnType());
        // Matching goes by class name on the raw type, so type arguments are ignored; any return
        // type other than these two Observables yields null.
        if (TypeUtils.isClassNamed("rx.Observable", returnRawType)) {
            return new RxJavaExecutor();
        } else if (TypeUtils.isClassNamed("io.reactivex.Observable", returnRawType)) {
            return new RxJava2Executor();
        } else {
            return null;
        }
    }
}
