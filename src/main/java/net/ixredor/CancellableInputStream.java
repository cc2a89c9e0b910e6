/*
 * Wraps an InputStream so that closing it also calls cancel() on a Canceller. Each read, skip,
 * mark and availability call goes to the delegate when one is set. Without a delegate it falls
 * back to InputStream's defaults, so it acts as an empty stream with no mark support.
 */
package net.ixredor;

import java.io.IOException;
import java.io.InputStream;

import net.torsara.api.Canceller;

/**
 * To make input stream be cancellable
 */
public class CancellableInputStream extends InputStream {
    /**
     * Both fields are public and may be replaced or set to null after construction, so every
     * method checks the delegate on each call.
     */
    public InputStream delegate;
    public Canceller canceller;

    public CancellableInputStream(InputStream delegate, Canceller canceller) {
        this.delegate = delegate;
        this.canceller = canceller;
    }

    public int available() throws IOException {
        if (delegate != null) return delegate.available();
        return super.available();
    }

    /**
     * The delegate is closed before the canceller runs. A Throwable from either is printed rather
     * than thrown, so if delegate.close() fails the canceller is skipped, yet close() still
     * returns normally.
     */
    public void close() throws IOException {
        try {
            if (delegate != null) delegate.close();
            if (canceller != null) canceller.cancel();
        } catch (Throwable ignore) {
            ignore.printStackTrace();
        }
        super.close();
    }

    public synchronized void mark(int readlimit) {
        if (delegate != null) delegate.mark(readlimit);
        else super.mark(readlimit);
    }

    public boolean markSupported() {
        if (delegate != null) return delegate.markSupported();
        return super.markSupported();
    }

    public int read() throws IOException {
        if (delegate != null) return delegate.read();
        // With no delegate this returns -1 (end of stream). The array reads fall back to
        // InputStream defaults, which route back through this method and so also report end of
        // stream.
        return -1;
    }

    public int read(byte[] buffer) throws IOException {
        if (delegate != null) return delegate.read(buffer);
        return super.read(buffer);
    }

    public synchronized void reset() throws IOException {
        if (delegate != null) delegate.reset();
        else super.reset();
    }

    public long skip(long byteCount) throws IOException {
        if (delegate != null) return delegate.skip(byteCount);
        return super.skip(byteCount);
    }

    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        if (delegate != null) return delegate.read(buffer, byteOffset, byteCount);
        return super.read(buffer, byteOffset, byteCount);
    }
}
