package net.torsara;

/**
 * Also told of an enqueued call's response, after its RequestCallback.
 */
public interface ResponseListener {
    void onResponse(Call call, Response response);
}
