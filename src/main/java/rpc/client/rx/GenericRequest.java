/*
 * Copies an RpcRequest and swaps its callback result type for that type's first type argument, so
 * a request declared as Observable<Foo> is decoded as Foo.
 */
package rpc.client.rx;

import rpc.client.RpcRequest;

import com.bytedance.rpc.internal.TypeUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class GenericRequest extends RpcRequest {
    public GenericRequest(RpcRequest mSettings) {
        super(mSettings);
        // Both returnType and callbackResultType become the unwrapped argument, or null when the
        // callback type is not parameterized.
        returnType = resolveTypeArgument(this.callbackResultType);
        callbackResultType = returnType;
    }

    /**
     * Observable<List<Foo>> hands List<Foo> to TypeUtils.resolveType; raw types and types without
     * arguments return null.
     */
    public final Type resolveTypeArgument(Type returnType) {
        Type type = null;
        if (returnType instanceof ParameterizedType) {
            Type[] argumentTypes = ((ParameterizedType) returnType).getActualTypeArguments();
            if (null != argumentTypes && argumentTypes.length != 0) {
                type = TypeUtils.resolveType(argumentTypes[0]);
            }
        }

        return type;
    }
}
