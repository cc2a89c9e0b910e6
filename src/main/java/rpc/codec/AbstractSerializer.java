/*
 * Base for request encoders: serialize unwraps the stored call parameters, has the subclass encode
 * them under the SerializeType's content type, and wraps the bytes in SerializedData. toResult
 * separately pulls a RequestBuilder or BuiltRequest out of the arguments.
 */
package rpc.codec;

import com.bytedance.rpc.serialize.SerializeType;

import rpc.client.RequestBuilder;

public abstract class AbstractSerializer implements Serializer {

    public Object mParams;
    public SerializeType mType;

    public AbstractSerializer(Object params, SerializeType type) {
        this.mParams = params;
        this.mType = type;
    }

    /**
     * An empty array gives null and a one-element array gives its element. A longer array stays
     * whole unless checkProtoValue is set, in which case only the first element is kept: {a, b}
     * returns the array with false and a with true.
     */
    public static Object unwrapParams(Object params, boolean checkProtoValue) {
        if (params == null) {
            return null;
        } else {
            if (params instanceof Object[]) {
                Object[] array = (Object[]) params;
                if (array.length == 0) {
                    return null;
                }
                if (checkProtoValue || array.length == 1) {
                    params = array[0];
                }
            }
            return params;
        }
    }

    /**
     * Any other value, null included, yields null.
     */
    public static RequestBuilder.BuiltRequest toResult(Object params) {
        Object result = unwrapParams(params, true);
        if (result instanceof RequestBuilder) {
            return ((RequestBuilder) result).build();
        } else if (result instanceof RequestBuilder.BuiltRequest) {
            return (RequestBuilder.BuiltRequest) result;
        } else {
            return null;
        }
    }

    public String getContentType() {
        return mType.getContentType();
    }

    @Override
    public final SerializedData serialize() throws Exception {
        String contentType = getContentType();
        Object unwrapParams = unwrapParams(mParams, false);
        // Null parameters skip encode, and SerializedData then substitutes empty bytes.
        byte[] data = unwrapParams == null ? null : encode(unwrapParams, contentType);
        return new SerializedData(data, contentType);
    }

    public abstract byte[] encode(Object params, String contentType) throws Exception;
}
