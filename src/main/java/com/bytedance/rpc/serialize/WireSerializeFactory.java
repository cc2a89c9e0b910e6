/*
 * Plugs protobuf conversion into the RPC codec layer. Responses are read by a
 * ProtobufResponseConverter built from the body and the target type, and requests are written by a
 * ProtobufRequestConverter. The factory reports PB as its serialize type.
 */
package com.bytedance.rpc.serialize;

import net.valvodex.protobuf.ProtobufResponseConverter;
import net.valvodex.protobuf.ProtobufRequestConverter;
import rpc.codec.Deserializer;
import rpc.codec.SerializerFactory;
import rpc.codec.Serializer;
import net.valvodex.http.ResponseBody;

import com.bytedance.rpc.annotation.RpcKeep;

import java.lang.reflect.Type;

@RpcKeep
public class WireSerializeFactory implements SerializerFactory {
    @Override
    public Deserializer getDeserializer(ResponseBody responseBody, Type type) {
        // A new converter is built for every response; nothing is cached between calls.
        return new ProtobufResponseConverter(responseBody, type);
    }

    @Override
    public Serializer getSerializer(Object body, SerializeType type) {
        return new ProtobufRequestConverter(body, type);
    }

    @Override
    public SerializeType getSerializeType() {
        return SerializeType.PB;
    }

    @Override
    public boolean isReflectSupported() {
        return true;
    }
}
