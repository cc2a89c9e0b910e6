package net.torsara.api;

import net.valvodex.http.HttpResponse;

import java.io.IOException;

/**
 * One request handed to a client: execute runs it and gives the response, cancel stops it.
 */
public interface Canceller {
    HttpResponse execute() throws IOException;

    void cancel();
}
