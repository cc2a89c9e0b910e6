package net.torsara;

/**
 * One HTTP call: execute runs it on this thread, enqueue on a background thread.
 */
public interface Call<T> {
    Response<T> execute() throws Exception;

    void enqueue(RequestCallback<T> callback);

    void cancel();

    boolean isCanceled();
}
