package net.torsara.api;

import net.torsara.http.ClientRequest;

import java.io.IOException;

/**
 * A client: turns a request into a call that can be run or cancelled.
 */
public interface Listener {
    Canceller execute(ClientRequest request) throws IOException;
}
