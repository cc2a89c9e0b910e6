package net.torsara.body;

import java.io.IOException;
import java.io.InputStream;

/**
 * A response body: its content type, length and bytes.
 */
public interface TypedBody {
    String contentType();

    long length() throws IOException;

    InputStream openStream() throws IOException;
}
