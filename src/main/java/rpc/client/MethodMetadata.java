/*
 * Derives, by reflection, what is needed to build a call from one service-interface method. The
 * constructor finds the callback parameter at once. Everything taken from method annotations
 * (operation string, HTTP method, path, serialization, common-params flag, biz-param keys) is
 * parsed lazily, the first time a getter finds annotations null, under double-checked locking in
 * getAllAnnotations. getParameterAnnotations and createRequest both drop the callback slot, so the
 * remaining arguments line up with their annotations. The method must carry a non-empty Operation
 * annotation, or the first lazy getter throws.
 */
package rpc.client;

import com.bytedance.rpc.serialize.SerializeType;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import rpc.client.annotation.BizParams;
import rpc.client.annotation.KeepAlive;
import rpc.client.annotation.Operation;
import rpc.client.annotation.RpcParams;
import rpc.client.annotation.Serialize;
import rpc.client.callback.Callback;
import net.valvodex.core.util.Constants;

/**
 * Method的元信息。
 */
public class MethodMetadata {

    /**
     * 接口定义的class
     */
    public Class         serviceClass;
    public Method        mMethod;
    public Annotation[]  annotations;

    public int            paramCount;
    /**
     * -1 means that no parameter is assignable to Callback.
     */
    public int            callbackIndex = -1;
    public Annotation[][] paramAnnotations;

    public String         mOperationType;
    public String         mPath;
    public String[]       bizParams;

    public boolean        postMethod;

    // 默认JSON为序列化类型
    public SerializeType serializeType;
    public boolean       useCommonParams;

     // 存储泛型类型
    public Type   callbackType;

    public MethodMetadata(Class serviceClass, Method method) {
        mMethod = method;
        this.serviceClass = serviceClass;
        Type[] paramTypes = method.getGenericParameterTypes();
        // paramCount is fixed here from the generic parameter types and is later compared with the
        // lengths of runtime arrays.
        paramCount = paramTypes == null ? 0 : paramTypes.length;

        // 解析 callbackIndex, callbackType
        findCallbackParam(paramTypes, paramCount);
    }

    public String[] getBizParams() {
        return bizParams;
    }

    // 将参数和Service的通用注解去掉
    public final List<Annotation> filterAnnotations(Annotation[] annotations) {
        // Drops Operation, RpcParams, KeepAlive and BizParams, whose values parseMethodAnnotations
        // reads into fields. Every other annotation is kept in its original order.
        List<Annotation> list = new ArrayList<Annotation>(annotations.length);
        for (Annotation annotation : annotations) {
            final Class<? extends Annotation> type = annotation.annotationType();
            // 不包含方法注解
            if (type == Operation.class) {
                continue;
            }
            // 不包含序列化信息
            if (type == RpcParams.class) {
                continue;
            }
            // 不包含通用字段标识
            if (type == KeepAlive.class) {
                continue;
            }
            // 不包含业务参数过滤标识
            if (type == BizParams.class) {
                continue;
            }
            list.add(annotation);
        }
        return list;
    }

    public final void parseMethodAnnotations(Method method) {
        // For each setting, the dedicated annotation (BizParams, KeepAlive, Serialize) wins over
        // the matching RpcParams attribute. That attribute wins over the defaults: common params
        // on, JSON, and no biz keys.
        Operation operation = method.getAnnotation(Operation.class);
        Serialize serialize = method.getAnnotation(Serialize.class);
        KeepAlive needCommon = method.getAnnotation(KeepAlive.class);
        RpcParams rpcParams = method.getAnnotation(RpcParams.class);
        BizParams bizParams = method.getAnnotation(BizParams.class);

        // 从RpcParams获取属性信息
        boolean commonParams = rpcParams == null ? true : rpcParams.commonParams();        // 方法是否带通用参数
        SerializeType serializeType = rpcParams == null ? SerializeType.JSON : rpcParams.serialize();
        String[] bizParamKeys = rpcParams == null ? Constants.EMPTY_STRING_ARRAY : rpcParams.bizParams();

        // 最终返回的值
        // 从默认位读取进行赋值操作(给当前对象赋值bizParamKeys属性)，如果为空，取RpcParams中的默认值
        this.bizParams = bizParams == null ? bizParamKeys : bizParams.value();
        this.useCommonParams = needCommon == null ? commonParams : needCommon.value();
        this.serializeType = serialize == null ? serializeType : serialize.value();

        mOperationType = operation == null ? "" : operation.value();

        if (Constants.isEmpty(mOperationType)) {
            throw new RuntimeException(String.format("%s#%s should use annotation with RpcOperation",
                    serviceClass.getSimpleName(), method.getName()));
        }

        // With no '$', indexOf gives -1, so start is 0 and the text is read from the beginning.
        // Example: "x$POST /user/info" gives start 2, end 6, method POST and path /user/info,
        // while "GET /a" gives method GET and path /a.
        int start = mOperationType.indexOf('$') + 1;
        int end = mOperationType.indexOf(' ', start);

        // Without a space after start, postMethod stays false and mPath stays null, which getPath
        // turns into "".
        if (start >= 0 && end > start) {
            String httpMethod = mOperationType.substring(start, end).trim();
            postMethod = "POST".equalsIgnoreCase(httpMethod);
            mPath = mOperationType.substring(end + 1).trim();
        }
    }

    /**
     * 获取所有注解（不包括类注解）
     */
    public Annotation[] getAllAnnotations() {
        // DCL加载
        if (annotations == null) {
            synchronized (this) {
                // If parseMethodAnnotations throws, annotations stays null, so the next lazy
                // getter parses again and throws again.
                if (annotations == null) {
                    // 设置所有的方法注释
                    parseMethodAnnotations(mMethod);
                    // 获取方法的所有注解
                    Annotation[] methodAnnotations = mMethod.getAnnotations();
                    // 如果方法注解存在
                    if (methodAnnotations != null && methodAnnotations.length > 0) {
                        // 过滤已知的注释
                        List<Annotation> allAnnotations = filterAnnotations(methodAnnotations);
                        if (allAnnotations.size() > 0) {
                            // 从集合中拷贝到查询数组中
                            annotations = allAnnotations.toArray(new Annotation[allAnnotations.size()]);
                        }
                    }
                    // An empty array rather than null marks parsing as done, so methods with no
                    // extra annotations are not parsed twice.
                    if (annotations == null) {
                        annotations = new Annotation[0];
                    }
                }
            }
        }
        return annotations;
    }

    public String getOperationType() {
        // annotations being null signals that the annotation fields are not yet filled; the same
        // check guards getPath, getSerializeType, isCommonParams and isPost.
        if (annotations == null) {
            getAllAnnotations(); // 通过annotations解析mOperationType
        }
        return mOperationType == null ? "" : mOperationType;
    }

    public String getPath() {
        // 防止注解还没解析
        if (annotations == null) {
            getAllAnnotations();
        }
        return mPath == null ? "" : mPath;
    }

    public Method getMethod() {
        return mMethod;
    }

    public Class getServiceClass() {
        return serviceClass;
    }

    public Type getReturnType() {
        return mMethod.getGenericReturnType();
    }

    public SerializeType getSerializeType() {
        if (annotations == null) {
            getAllAnnotations();
        }
        return serializeType == null ? SerializeType.JSON : serializeType;
    }

    public boolean isCommonParams() {
        if (annotations == null) {
            getAllAnnotations(); // 通过注解解析useCommonParams
        }
        return useCommonParams;
    }

    /**
     * 请求方式是否为POST
     */
    public boolean isPost() {
        if (annotations == null) {
            getAllAnnotations(); // 通过注解解析postMethod
        }
        return postMethod;
    }

    public Annotation[][] getParameterAnnotations() {
        if (paramAnnotations == null) {
            synchronized (this) {
                if (paramAnnotations == null) {
                    // 返回所有的参数类型信息
                    Annotation[][] tmpAnnotations = mMethod.getParameterAnnotations();

                    // 如果有callback，且参数类型信息有效，做一次处理
                    if (callbackIndex >= 0 && tmpAnnotations != null && tmpAnnotations.length >= paramCount) {
                        // Example: three parameters with the callback at index 1 leave two
                        // entries, those of parameters 0 and 2.
                        Annotation[][] tmpAnnotations2 = new Annotation[tmpAnnotations.length - 1][];
                        // 复制参数信息
                        copyArgsSkipping(tmpAnnotations, tmpAnnotations2, callbackIndex);
                        tmpAnnotations = tmpAnnotations2;
                    } else {
                        if (tmpAnnotations == null) {
                            tmpAnnotations = new Annotation[0][];
                        }
                    }
                    // 赋值成员变量
                    paramAnnotations = tmpAnnotations;
                }
            }
        }
        return paramAnnotations;
    }

    /**
     * 复制数组时跳过指定的index
     */
    public final void copyArgsSkipping(Object[] source, Object[] target, int skipIndex) {
        int targetLen = target.length;

        if (targetLen > 0) {
            // 如果索引等于目标数组或者0
            if (skipIndex == 0 || skipIndex == targetLen) {
                if (skipIndex > 0) {
                    // 如果索引大于0，拷贝相同的数量
                    System.arraycopy(source, 0, target, 0, targetLen);
                } else {
                    // 否则错位拷贝
                    System.arraycopy(source, 1, target, 0, targetLen);
                }
            } else {
                // Example: with targetLen 2 and skipIndex 1, source[0] goes to target[0], then one
                // item from source[2] goes to target[1].
                System.arraycopy(source, 0, target, 0, skipIndex);
                System.arraycopy(source, skipIndex + 1, target, skipIndex, targetLen - skipIndex);
            }
        }
    }

    /**
     * 查询是否存在回调函数，然后确定位置
     */
    public final void findCallbackParam(Type[] types, int paramCount) {
        if (paramCount <= 0) {
            return;
        }
        // Only the first parameter whose type, or raw type when generic, is assignable to Callback
        // is taken; later ones are ignored. callbackType keeps the full generic type, such as
        // Callback<User>, for RpcRequest to resolve.
        for (int i = 0; i < paramCount; i++) {
            Type type = types[i];
            // 判断哪一个是callback
            if (type instanceof Class) {
                if (Callback.class.isAssignableFrom((Class) types[i])) {
                    callbackIndex = i;
                    callbackType = type;
                    return;
                }
            } else if (type instanceof ParameterizedType) { // 对于ParameterizedType，看看最外层是否为callback类型
                ParameterizedType pt = (ParameterizedType) type;
                Type rt = pt.getRawType();//获取最外层的类型
                if ((rt instanceof Class) && Callback.class.isAssignableFrom((Class<?>) rt)) {
                    callbackIndex = i;
                    callbackType = type;
                    return;
                }
            }

        }
    }

    /**
     * 判断是否存在callback参数
     */
    public boolean hasCallback() {
        return callbackIndex >= 0;
    }

    /**
     * 根据运行时参数创建Request，传进来的参数可能伴随Callback
     * 
     * @param args 包含Callback
     */
    public RpcRequest createRequest(ClientContext invoker, Object[] args) {
        // 空对象
        Callback tmpCallback = null;
        // 有回调方法，且实参长度符合参数个数
        if (callbackIndex >= 0 && args != null && args.length >= paramCount) {
            // 获取callback,但不包含在args内
            tmpCallback = (Callback) args[callbackIndex];
            // 创建新的参数数组
            final Object[] _args = new Object[args.length - 1];
            // 拷贝参数
            copyArgsSkipping(args, _args, callbackIndex);
            // 赋值args
            args = _args;
        }
        // When args is shorter than paramCount, the callback stays inside args and no Callback is
        // passed; null args become an empty array. Example: args (id, cb) with callbackIndex 1
        // give arguments (id) and callback cb.
        RpcRequest request = new RpcRequest(invoker, this, args == null ? Constants.EMPTY_OBJECT_ARRAY : args,
                                            tmpCallback,
                                            callbackType);
        return request;
    }
}
