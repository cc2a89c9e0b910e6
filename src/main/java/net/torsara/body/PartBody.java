package net.torsara.body;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A request body, or one part of a multipart body: its content type, an optional file name,
 * its length (-1 when unknown) and its bytes.
 */
public interface PartBody {
    String mimeType();

    String fileName();

    long length();

    void writeTo(OutputStream out) throws IOException;
}
