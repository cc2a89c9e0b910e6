/*
 * Describes one call: the invoker ClientContext, the method's MethodMetadata, the arguments
 * without the callback, the optional Callback, an id from a generator shared by all requests, and
 * two resolved types. The constructor fixes returnType from the method's generic return type. It
 * also sets callbackResultType: the callback's type argument when there is a callback, otherwise
 * the return type, refined by a Class argument when that type is Object. The copy constructor
 * shares every reference, including the args array, and keeps the same id.
 */
package rpc.client;

import com.bytedance.rpc.internal.TypeUtils;
import com.bytedance.rpc.serialize.SerializeType;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Map;

import rpc.client.callback.Callback;
import rpc.client.util.RequestIdGenerator;

/**
 * 一次RPC调用的请求信息
 */
public class RpcRequest {

    /**
     * Static, so ids come from one sequence across all requests and clients.
     */
    public static RequestIdGenerator ID_GENERATOR = new RequestIdGenerator(1, 999999999);

    public int            mRequestId;
    public ClientContext  invoker;
    public MethodMetadata metadata;
    public Object[]       mArgs;
    public Callback       mCallback;
    public Type           returnType;        // 返回类型
    public Type           callbackResultType; // 回调返回类型
    public RequestOptions attributes;
    

    public RpcRequest(RpcRequest request) {
        // A null source leaves every field at its default, with id 0.
        if (request != null) {
            this.invoker = request.invoker;
            this.metadata = request.metadata;
            this.mArgs = request.mArgs;
            this.mCallback = request.mCallback;
            this.callbackResultType = request.callbackResultType;
            this.returnType = request.returnType;
            this.mRequestId = request.mRequestId;
            this.attributes = request.attributes;
        }
    }

    public RpcRequest(ClientContext client, MethodMetadata metadata, Object[] args, Callback callback,
                      Type tmpCbType) {
        this.invoker = client;
        this.metadata = metadata;
        mArgs = args;
        mCallback = callback;
        // 获得唯一请求 id
        mRequestId = ID_GENERATOR.nextId();
        // 获取返回值类型
        returnType = TypeUtils.resolveType(this.metadata.getReturnType());
        
        if (hasCallback()) { // 如果存在回调函数
            callbackResultType = resolveTypeFromCallback(mCallback, tmpCbType);
        } else {
            // Without a callback, the args still contain any Class arguments at this point, and
            // resolveTypeFromArgs scans them.
            callbackResultType = resolveTypeFromArgs(mArgs, returnType);
        }
    }

    public final Type resolveTypeFromArgs(Object[] args, Type type) {
        Type refined = null;
        // Only a return type of exactly Object is refined, and the last Class argument wins.
        // Example: Object get(Class c) called with User.class gives User. args must not be null
        // here.
        if (type == Object.class && args.length > 0) {
            // 将Class对象强制转换到Type对象
            for (Object arg : args) {
                if (arg instanceof Class) {
                    refined = (Type) arg;
                }
            }
        }
        return refined != null ? refined : type;
    }

    public SerializeType getSerializeType() {
        return metadata.getSerializeType();
    }

    public Object[] getArguments() {
        return mArgs;
    }

    public Callback getCallback() {
        return mCallback;
    }

    public Method getMethod() {
        return metadata.getMethod();
    }

    public String getOperationType() {
        return metadata.getOperationType();
    }

    public Class getServiceClass() {
        return metadata.getServiceClass();
    }

    public String getPath() {
        return metadata.getPath();
    }

    public int getRequestId() {
        return mRequestId;
    }

    public Type getReturnType() {
        return returnType;
    }

    public boolean isCommonParams() {
        return metadata.isCommonParams();
    }

    /**
     * 请求方式是否为POST
     */
    public boolean isPost() {
        return metadata.isPost();
    }

    /**
     * 是否存在回调的方法参数
     */
    public boolean hasCallback() {
        return metadata.hasCallback();
    }

    /**
     * 获取回调函数类型对应的泛型类型
     */
    public Type getCallbackType() {
        return callbackResultType;
    }

    /**
     * 返回 RpcRequest 的 MethodMetadata 信息
     */
    public MethodMetadata getMetadata() {
        return metadata;
    }

    public ClientContext getInvoker() {
        return invoker;
    }

    public boolean checkFilters(Map<String, String> urlParams, Map<String, String> properties) {
        // 注解参数
        final String[] tmpKeys = metadata.getBizParams();
        // With no biz keys, one fillParams call with a null key decides the result. Otherwise
        // every key is tried, even after a failure, and true is returned only if fillParams
        // accepted all of them.
        final int len = tmpKeys == null ? 0 : tmpKeys.length;
        // 如果没有限制，默认为和全局参数一致
        if (len == 0) {
            return invoker.fillParams(null, urlParams, properties);
        }
        int suced = 0;
        for (int i = 0; i < len; i++) {
            if (invoker.fillParams(tmpKeys[i], urlParams, properties)) {
                suced++;
            }
        }
        return suced == len;
    }

    public final Type resolveTypeFromCallback(Callback callback, Type tmpCbType) {
        Type cbType = null;
        // Example: a parameter declared Callback<User> gives User; a raw Callback parameter leaves
        // the result null.
        if (tmpCbType instanceof ParameterizedType) {
            // 判断是否为泛型类型
            Type[] types = ((ParameterizedType) tmpCbType).getActualTypeArguments();
            if (types != null && types.length != 0) {
                cbType = types[0];
            }
        }
        // 如果泛型类型判断是?，则通过callback来获取内部的实际泛型类型
        if (cbType instanceof WildcardType) {
            // For Callback<?>, the type is read from the callback object's class: the first type
            // argument of its first directly implemented generic interface, so new
            // Callback<User>(){} gives User. If that interface is not parameterized, or there is
            // no callback, the wildcard itself is returned.
            Type[] interfaceArrayType = null;
            if (callback != null) {
                // 通过实际的类来获得泛型接口列表
                interfaceArrayType = callback.getClass().getGenericInterfaces();
            }

            if (interfaceArrayType != null && interfaceArrayType.length > 0) {
                // 获得第一个泛型接口内部的第一个实际类型
                Type t = interfaceArrayType[0];
                if (t instanceof ParameterizedType) {
                    cbType = ((ParameterizedType) t).getActualTypeArguments()[0];
                }
            }
        }
        return cbType;
    }
}
