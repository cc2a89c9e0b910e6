/*
 * Serializer that turns a request body into bytes. JSONObject and Gson JsonElement bodies are
 * written as their own toString text, and any other object goes through the supplied Gson. Both
 * are encoded in the charset taken from the MIME type, or UTF-8 by default.
 */
package net.valvodex.gson;

import com.bytedance.rpc.serialize.SerializeType;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import rpc.codec.AbstractSerializer;
import rpc.codec.MimeUtils;
import net.valvodex.core.util.Constants;

import org.json.JSONObject;

public class GsonRequestConverter extends AbstractSerializer {
    public Gson gson;

    public GsonRequestConverter(Gson gson, Object object, SerializeType defaultSerializeType) {
        super(object, defaultSerializeType);
        this.gson = gson;
    }

    @Override
    public byte[] encode(Object body, String mimeType) throws Exception {
        String charset = "UTF-8";
        // With a null or empty MIME type the charset stays UTF-8.
        if (Constants.hasText(mimeType)) {
            charset = MimeUtils.getCharset(mimeType, charset);
        }
        // Already-built JSON is written as its own text rather than being handed to Gson as an
        // ordinary object.
        if (body instanceof JSONObject || body instanceof JsonElement) {
            return body.toString().getBytes(charset);
        }
        return this.gson.toJson(body).getBytes(charset);
    }
}
