/*
 * Delegates reading, skipping, mark and reset to the wrapped stream. On close it releases the
 * response body's listener at most once per body, however many streams were opened on that body
 * and however often they are closed.
 */
package app.network.melveren;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class TrackingInputStream extends InputStream {
    /**
     * Weak keys let a body's entry vanish once the body is collected. The synchronized wrapper
     * makes the add in close atomic, so when two closes race, only one of them sees true.
     */
    private static final Set<MelverenResponseBody> RELEASED_BODIES = Collections.synchronizedSet(
            Collections.newSetFromMap(new WeakHashMap<MelverenResponseBody, Boolean>()));

    private final MelverenResponseBody responseBody;
    private final InputStream stream;

    public TrackingInputStream(MelverenResponseBody responseBody, InputStream stream) {
        this.responseBody = responseBody;
        this.stream = stream;
    }

    @Override
    public int available() throws IOException {
        return stream.available();
    }

    @Override
    public void close() throws IOException {
        // The underlying stream is closed first; if that throws, this call does not release the
        // listener.
        stream.close();

        // The add returns false for a body already released, e.g. on the second close of the same
        // stream or on closing a second stream from the same body.
        if (MelverenResponseBody.getListener(responseBody) != null && RELEASED_BODIES.add(responseBody)) {
            MelverenResponseBody.getListener(responseBody).release();
        }
    }

    @Override
    public synchronized void mark(int readlimit) {
        stream.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return stream.markSupported();
    }

    @Override
    public int read() throws IOException {
        return stream.read();
    }

    @Override
    public long skip(long byteCount) throws IOException {
        return stream.skip(byteCount);
    }

    @Override
    public synchronized void reset() throws IOException {
        stream.reset();
    }

    @Override
    public int read(@NonNull byte[] buffer) throws IOException {
        return stream.read(buffer);
    }

    @Override
    public int read(@NonNull byte[] buffer, int offset, int byteCount) throws IOException {
        return stream.read(buffer, offset, byteCount);
    }
}
