package net.torsara.body;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

/**
 * A text part, sent as UTF-8 text/plain.
 */
public class TextPart implements PartBody {
    public final String value;
    public final byte[] bytes;

    public TextPart(String value) {
        this.value = value;
        try {
            this.bytes = value == null ? new byte[0] : value.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String mimeType() {
        return "text/plain; charset=UTF-8";
    }

    @Override
    public String fileName() {
        return null;
    }

    @Override
    public long length() {
        return bytes.length;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        out.write(bytes);
    }

    @Override
    public String toString() {
        return value;
    }
}
