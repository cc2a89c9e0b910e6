/*
 * Serializer that encodes a request body with the Wire ProtoAdapter found for the body's runtime
 * class; the MIME type is not used.
 */
package net.valvodex.protobuf;

import com.bytedance.rpc.serialize.SerializeType;
import com.squareup.wire.ProtoAdapter;

import rpc.codec.AbstractSerializer;
import net.valvodex.core.wire.WireAdapters;

public class ProtobufRequestConverter extends AbstractSerializer {

    public ProtobufRequestConverter(Object object, SerializeType defaultSerializeType) {
        super(object, defaultSerializeType);
    }

    @Override
    public byte[] encode(Object body, String mimeType) throws Exception {
        // The body must be non-null, since its runtime class selects the adapter.
        ProtoAdapter adapter = WireAdapters.getAdapter(body.getClass());
        try {
            return adapter.encode(body);
        } finally {
            // The shared buffer from WireAdapters is cleared after every encode, including one
            // that throws.
            WireAdapters.buffer().clear();
        }
    }
}
