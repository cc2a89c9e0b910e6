package net.valvodex.gson;

import com.bytedance.rpc.serialize.SerializeType;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.valvodex.http.ResponseBody;

import java.lang.reflect.Type;

import rpc.codec.Deserializer;
import rpc.codec.Serializer;
import rpc.codec.SerializerFactory;

/**
 * JSON serialization with Gson: requests through GsonRequestConverter, responses through
 * GsonResponseConverter. Fields marked with the Exclude annotations are skipped in the matching
 * direction.
 */
public class GsonSerializeFactory implements SerializerFactory {
    public final Gson gson;

    public GsonSerializeFactory() {
        this(null);
    }

    public GsonSerializeFactory(GsonConfigurer configurer) {
        GsonBuilder builder = new GsonBuilder()
                .addSerializationExclusionStrategy(new AnnotationExclusionStrategy(true))
                .addDeserializationExclusionStrategy(new AnnotationExclusionStrategy(false));
        if (configurer != null) {
            configurer.configure(builder);
        }
        gson = builder.create();
    }

    /**
     * Only JSON requests; null for other types, so a composite factory can try the next one.
     */
    @Override
    public Serializer getSerializer(Object params, SerializeType type) {
        if (type != null && type != SerializeType.JSON) {
            return null;
        }
        return new GsonRequestConverter(gson, params, SerializeType.JSON);
    }

    @Override
    public Deserializer getDeserializer(ResponseBody data, Type returnType) {
        return new GsonResponseConverter(gson, data, returnType);
    }

    @Override
    public SerializeType getSerializeType() {
        return SerializeType.JSON;
    }

    @Override
    public boolean isReflectSupported() {
        return true;
    }
}
