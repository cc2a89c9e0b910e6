/*
 * Access to a response payload: a stream to read, its length and its content type.
 */
package net.valvodex.http;

import java.io.IOException;
import java.io.InputStream;

public interface ResponseBody {

    InputStream openStream() throws IOException;

    long contentLength() throws IOException;

    String contentType();
}
