/*
 * Deserializer that reads a ResponseBody into the requested return type. A null body, or a body
 * that opens no stream, yields null. Otherwise the charset comes from the content type, with UTF-8
 * as the default. String and JSONObject targets are read as whole text, and every other type is
 * parsed by Gson's adapter for that type directly from a reader on the stream.
 */
package net.valvodex.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

import rpc.codec.AbstractDeserializer;
import rpc.codec.MimeUtils;
import net.valvodex.http.ResponseBody;
import net.valvodex.core.util.Constants;

import org.json.JSONObject;

public class GsonResponseConverter extends AbstractDeserializer {
    public Gson gson;

    public GsonResponseConverter(Gson gson, ResponseBody responseBody, Type type) {
        super(responseBody, type);
        this.gson = gson;
    }

    @Override
    public Object deserialize(ResponseBody body, Type returnType) throws Exception {
        InputStream inputStream = body == null ? null : body.openStream();
        if (inputStream == null) {
            return null;
        }
        String charset = "UTF-8";
        if (Constants.hasText(body.contentType())) {
            charset = MimeUtils.getCharset(body.contentType(), charset);
        }
        // Identity checks on the Type, so only exactly String or JSONObject take these shortcuts.
        if (String.class == returnType) {
            return Constants.readString(inputStream, charset);
        }
        if (JSONObject.class == returnType) {
            return new JSONObject(Constants.readString(inputStream, charset));
        }
        // TypeToken.get keeps generic arguments, so a return type such as List<Foo> gets a
        // matching adapter.
        TypeAdapter adapter = gson.getAdapter(com.google.gson.reflect.TypeToken.get(returnType));
        InputStreamReader reader = new InputStreamReader(inputStream, charset);
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            return adapter.read(jsonReader);
        } finally {
            // Runs even when parsing throws; closing the JsonReader also closes the reader and
            // stream beneath it.
            Constants.closeQuietly(jsonReader);
        }
    }
}
