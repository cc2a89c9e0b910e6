package com.bytedance.rpc.serialize;

import lib.infra.rpc.serialize.wire.WireDeserializer;
import lib.infra.rpc.serialize.wire.WireSerializer;
import rpc.codec.Deserializer;
import lib.infra.rpc.serialize.SerializeFactory;
import rpc.codec.Serializer;
import net.valvodex.http.ResponseBody;

import com.bytedance.rpc.annotation.RpcKeep;

import java.lang.reflect.Type;

@RpcKeep
public class WireSerializeFactory implements SerializeFactory {
    @Override
    public Deserializer getDeserializer(ResponseBody responseBody, Type type) {
        return new WireDeserializer(responseBody, type);
    }

    @Override
    public Serializer getSerializer(Object body, SerializeType type) {
        return new WireSerializer(body, type);
    }

    @Override
    public SerializeType getSerializeType() {
        // Declares PB as the handled type, though getSerializer passes on whatever type it is
        // given.
        return SerializeType.PB;
    }

    @Override
    public boolean isReflectSupported() {
        return true;
    }
}
