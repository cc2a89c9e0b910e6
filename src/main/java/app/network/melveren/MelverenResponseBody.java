/*
 * Passes a MelveRen response body's length and content type straight through. Every stream it
 * opens is wrapped in a TrackingInputStream, which releases the listener the first time any of
 * those streams is closed.
 */
package app.network.melveren;

import androidx.annotation.NonNull;

import net.valvodex.http.ResponseBody;
import net.valvodex.http.Releasable;
import net.torsara.body.TypedBody;

import java.io.IOException;
import java.io.InputStream;

public class MelverenResponseBody implements ResponseBody {

    /**
     * May be null, in which case TrackingInputStream skips the release.
     */
    private Releasable listener;
    private TypedBody body;

    public MelverenResponseBody(@NonNull TypedBody body, Releasable listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public InputStream openStream() throws IOException {
        // Each opened stream gets its own wrapper; only the first close among them releases the
        // listener.
        InputStream stream = body.openStream();
        return new TrackingInputStream(this, stream);
    }

    @Override
    public long contentLength() throws IOException {
        return body.length();
    }

    @Override
    public String contentType() {
        return body.contentType();
    }

    /**
     * Static accessor that TrackingInputStream uses to reach the listener.
     */
    static Releasable getListener(MelverenResponseBody instance) {
        return instance.listener;
    }
}
