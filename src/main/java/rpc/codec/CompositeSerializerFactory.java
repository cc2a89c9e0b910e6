/*
 * Combines several SerializerFactory instances in array order. Serializer and deserializer lookups
 * return the first non-null result, and reflection support is true if any member reports it. The
 * serialize type is the one passed to the constructor, not one read from the members.
 */
package rpc.codec;

import com.bytedance.rpc.serialize.SerializeType;

import net.valvodex.http.ResponseBody;

import java.lang.reflect.Type;

/**
 * Composite序列化创建工厂，持有多个序列化工厂
 */
public class CompositeSerializerFactory implements SerializerFactory {

    public SerializerFactory[] factories;
    public SerializeType serializeType;

    public CompositeSerializerFactory(SerializeType type, SerializerFactory[] factories) {
        serializeType = type;
        this.factories = factories;
    }

    @Override
    public Deserializer getDeserializer(ResponseBody data, Type returnType) {
        Deserializer deserializer = null;
        // Array order sets priority; the lookup returns null when no factory matches or the array
        // is empty.
        for (SerializerFactory factory : factories) {
            deserializer = factory.getDeserializer(data, returnType);
            if (deserializer != null) {
                return deserializer;
            }
        }
        return null;
    }

    @Override
    public SerializeType getSerializeType() {
        return serializeType;
    }

    @Override
    public Serializer getSerializer(Object params, SerializeType type) {
        Serializer serializer = null;
        for (SerializerFactory factory : factories) {
            serializer = factory.getSerializer(params, type);
            if (serializer != null) {
                return serializer;
            }
        }
        return null;
    }

    @Override
    public boolean isReflectSupported() {
        // An empty array reports no reflection support.
        for (SerializerFactory factory : factories) {
            if (factory.isReflectSupported()) {
                return true;
            }
        }
        return false;
    }
}
