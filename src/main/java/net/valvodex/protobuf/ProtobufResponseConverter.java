/*
 * Deserializer that decodes a response body with the Wire ProtoAdapter for the return type,
 * reading directly from the body's stream.
 */
package net.valvodex.protobuf;

import com.squareup.wire.ProtoAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;

import rpc.codec.AbstractDeserializer;
import net.valvodex.http.ResponseBody;
import net.valvodex.core.util.Constants;
import net.valvodex.core.wire.WireAdapters;

public class ProtobufResponseConverter extends AbstractDeserializer {

    public ProtobufResponseConverter(ResponseBody responseBody, Type type) {
        super(responseBody, type);
    }

    @Override
    public Object deserialize(ResponseBody body, Type returnType) throws Exception {
        // The return type must be a plain Class; a parameterized Type fails this cast with a
        // ClassCastException.
        ProtoAdapter adapter = WireAdapters.getAdapter((Class) returnType);

        InputStream in = body.openStream();
        try {
            return adapter.decode(in);
        } catch (IOException e) {
            // A decoding IOException is rethrown unchecked, and the finally block closes the
            // stream in every case.
            throw new RuntimeException(e);
        } finally {
            Constants.closeQuietly(in);
        }
    }
}
