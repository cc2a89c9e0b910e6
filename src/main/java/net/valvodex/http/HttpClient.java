package net.valvodex.http;

public interface HttpClient {

    /**
     * enqueue reports through the listener, while execute returns the response directly; cancel
     * takes an id as given by RpcHttpRequest.getRequestId().
     */
    void enqueue(RpcHttpRequest request, ResponseListener listener) throws Exception;

    HttpResponse execute(RpcHttpRequest request) throws Exception;

    void cancel(int requestId);
}
