package rpc.codec;

import com.bytedance.rpc.serialize.SerializeType;

import net.valvodex.http.ResponseBody;

import java.lang.reflect.Type;

/**
 * 协议序列化工厂
 */
public interface SerializerFactory {

    /**
     * 创建请求序列化实例
     *
     * @param params 需要序列化的参数
     * @param type 序列化类型
     * @return 失败返回null
     */
    Serializer getSerializer(Object params, SerializeType type);

    /**
     * 返回响应反序列化实例
     *
     * @param data 响应数据
     * @param returnType 请求到的类型
     * @return 失败返回null
     */
    Deserializer getDeserializer(ResponseBody data, Type returnType);

    /**
     * @return 支持的序列化类型
     */
    SerializeType getSerializeType();

    /**
     * @return 是否支持类型反射
     */
    boolean isReflectSupported();

}
