/*
 * Base for response decoders: the constructor captures the body and target type, and parser passes
 * them to the subclass's deserialize, so a subclass implements only that method.
 */
package rpc.codec;

import net.valvodex.http.ResponseBody;

import java.lang.reflect.Type;

public abstract class AbstractDeserializer implements Deserializer {
    public ResponseBody mInput;
    public Type mType;

    public AbstractDeserializer(ResponseBody input, Type type) {
        this.mType = type;
        this.mInput = input;
    }

    @Override
    public final Object parser() throws Exception {
        return deserialize(mInput, mType);
    }

    public abstract Object deserialize(ResponseBody input, Type type) throws Exception;
}
