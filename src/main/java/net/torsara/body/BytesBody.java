package net.torsara.body;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A body of bytes already encoded, with their content type.
 */
public class BytesBody implements PartBody {
    public final String mimeType;
    public final byte[] bytes;

    public BytesBody(String mimeType, byte[] bytes) {
        this.mimeType = mimeType;
        this.bytes = bytes == null ? new byte[0] : bytes;
    }

    @Override
    public String mimeType() {
        return mimeType;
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
}
