/*
 * Holds the settings that shape one request: the base URL in mUrls[0], the path in mUrls[1],
 * timeouts, the enabled flag, the serialization type, and override maps for headers, query and
 * body. Each override map keys its sub-maps by 1 for entries to add or replace and by 0 for keys
 * to remove. updateParam fills these sub-maps and mergeParams applies them to a caller's map. The
 * constructor seeds values from the GlobalConfig, and loadFrom then overwrites them from the
 * invoker's client-level RequestConfig and the request's method metadata.
 */
package rpc.client;

import com.bytedance.rpc.serialize.SerializeType;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

import rpc.client.annotation.Param;
import net.valvodex.core.util.Constants;

/**
 * 每次都覆盖一遍赋值
 */
public class RequestConfig {

    public final String[]                mUrls            = new String[2];
    public final Map<Integer, Map<String, String>>         headers          = new HashMap<Integer, Map<String, String>>(2);
    public final Map<Integer, Map<String, String>>         queryParams      = new HashMap<Integer, Map<String, String>>(2);
    public final Map<Integer, Map<String, String>>         bodyParams       = new HashMap<Integer, Map<String, String>>(2);
    public boolean                       commonParams     = true;
    public boolean                       enabled          = true;
    public long                          connectTimeout;
    public long                          readTimeout;
    public long                          totalTimeout;
    public SerializeType                 serializeType;

    public RequestConfig(ServiceContext context) {
        GlobalConfig config = context == null ? null : context.getConfig();
        if (config != null) {
            initFrom(config);
        }
    }
    
    /**
     * 初始化基础数据
     */
    public void initFrom(final GlobalConfig config) {
        // Only the base URL is set here; path, commonParams and serializeType keep their current
        // values.
        this.connectTimeout = config.getConnectTimeout();
        this.readTimeout = config.getReadTimeout();
        this.totalTimeout = config.getTotalTimeout();
        this.enabled = config.isEnabled();
        this.mUrls[0] = config.getBaseUrl();
    }

    /**
     * 从请求（调用方法）当中加载数据
     */
    public RequestConfig loadFrom(final RpcRequest request) {
        // 获取客户端级别的配置对象
        final RequestConfig config = request.getInvoker().getOptions();
        // 赋值超时信息
        this.connectTimeout = config.getConnectTimeout();
        this.readTimeout = config.getReadTimeout();
        this.totalTimeout = config.getTotalTimeout();
        // 赋值url信息
        this.mUrls[0] = config.getBaseUrl();
        this.mUrls[1] = request.getPath();

        this.commonParams = request.isCommonParams();
        this.serializeType = request.getSerializeType();
        // enabled comes from the invoker's GlobalConfig, while the timeouts and base URL come from
        // the client-level options.
        this.enabled = request.getInvoker().getConfig().isEnabled();

        // 将配置对象中的头、查询、表单数据拷贝到方法参数上
        this.copyParamMap(config.headers, this.headers, 0);
        this.copyParamMap(config.headers, this.headers, 1);
        this.copyParamMap(config.queryParams, this.queryParams, 0);
        this.copyParamMap(config.queryParams, this.queryParams, 1);
        this.copyParamMap(config.bodyParams, this.bodyParams, 0);
        this.copyParamMap(config.bodyParams, this.bodyParams, 1);

        return this;
    }

    /**
     * 更新指定key的值
     */
    public void updateParam(Map<Integer, Map<String, String>> param, String key, String value) {
        // A key ends up in only one sub-map. Example: updateParam(headers, "k", null) removes k
        // from the add map and records k with value "" in the remove map; a later non-null value
        // reverses this. Keys rejected by Constants.isNotEmpty are ignored.
        if (Constants.isNotEmpty(key)) {
            Map<String, String> plusMap = getOrCreateMap(1, param);
            Map<String, String> minusMap = getOrCreateMap(0, param);
            if (value == null) {
                plusMap.remove(key);
                minusMap.put(key, "");
            } else {
                minusMap.remove(key);
                plusMap.put(key, value);
            }
        }
    }

    /**
     * 如果设置了Path，就以设置的为准
     */
    public void setPath(String path) {
        mUrls[1] = path;
    }

    public void setBaseUrl(String baseUrl) {
        mUrls[0] = baseUrl;
    }

    public String getBaseUrl() {
        return mUrls[0];
    }
    
    public long getConnectTimeout() {
        return connectTimeout;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public long getTotalTimeout() {
        return totalTimeout;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isCommonParams() {
        return commonParams;
    }

    public String getPath() {
        return mUrls[1];
    }

    public SerializeType getSerializeType() {
        return serializeType;
    }

    /**
     * 合并头信息
     */
    public Map<String, String> mergeHeaders(Map<String, String> source) {
        return mergeParams(headers, source);
    }

    /**
     * 合并body信息
     */
    public Map<String, String> mergeBodyParams(Map<String, String> source) {
        return mergeParams(bodyParams, source);
    }

    /**
     * 主要用于处理动态参数的URL的Query合并
     */
    public Map<String, String> mergeQueryParams(Map<String, String> source) {
        return mergeParams(queryParams, source);
    }

    public Object[] filterArgs(Object[] args,Annotation[][] annotations, Map<String,String> result) {
        // args and annotations are parallel, and args must be at least as long. A parameter whose
        // first annotation is Param goes into result as its name mapped to String.valueOf(arg), so
        // null becomes "null". Class arguments are dropped, and the rest are packed to the front
        // of the caller's args array, which is overwritten.
        int len = annotations.length;
        //真实长度
        int realLen = 0;
        for (int i =0;i<len;i++) {
            Annotation[] a = annotations[i];
            // 带Param注解的参数放入result，Class参数被去掉
            if (a != null && a.length >0 && a[0] instanceof Param) {
                result.put(((Param)a[0]).value(),String.valueOf(args[i]));
            } else if (!(args[i] instanceof Class)) {
                args[realLen] = args[i];
                realLen++;
            }
        }
        if (realLen > len) {
            return args;
        }
        // Example: args ("u", User.class, 5) with Param("id") on the first give result id=u, and
        // the returned array is (5).
        Object[] realArgs = new Object[realLen];
        if (realLen >0) {
            System.arraycopy(args,0,realArgs,0,realLen);
        }
        return realArgs;
    }
    
    /**
     * 将配置对象中的参数拷贝到请求参数上
     */
    public final void copyParamMap(Map<Integer, Map<String, String>> source, Map<Integer, Map<String, String>> target,
                              int type) {
        Map<String, String> sourceParam = source.get(type);
        // The target gets its own map filled with a copy, so later updateParam calls on this
        // object leave the client-level config unchanged. An empty or missing source clears the
        // target's existing map.
        if (sourceParam != null && !sourceParam.isEmpty()) {
            Map<String, String> targetParam = getOrCreateMap(type, target);
            targetParam.clear();
            targetParam.putAll(sourceParam);
        } else {
            Map<String, String> targetParam = target.get(type);
            if (targetParam != null) {
                targetParam.clear();
            }
        }
    }

    public Map<String, String> getOrCreateMap(Integer key, Map<Integer, Map<String, String>> target) {
        Map<String, String> result = target.get(key);
        // Missing sub-maps are created and stored, so callers can write into the result directly.
        if (result == null) {
            result = new HashMap<String, String>(4);
            target.put(key, result);
        }
        return result;
    }

    /**
     * 将配置中的新增项合并到source中，并去掉删除项
     */
    public final Map<String, String> mergeParams(Map<Integer, Map<String, String>> target, Map<String, String> source) {
        // 如果source为空，创建
        if (source == null) {
            // source is modified in place and returned, and additions run before removals.
            // Example: source {a=1, b=2}, add map {a=9} and remove map {b=""} give {a=9}.
            source = new HashMap<String, String>();
        }
        // 从target中取出新增项
        Map<String, String> plusMap = target.get(1);
        if (plusMap != null && !plusMap.isEmpty()) {
            source.putAll(plusMap);
        }
        // 从target中取出删除项
        Map<String, String> minusMap = target.get(0);
        if (minusMap != null && !minusMap.isEmpty()) {
            // 从source中删除target的内容
            for (String k : minusMap.keySet()) {
                source.remove(k);
            }
        }
        return source;
    }

}
