package net.valvodex.http;

public interface HttpClient {

    /**
     * enqueue reports through the listener, while execute returns the response directly; cancel
     * takes an id as given by HttpRequest2.getRequestId().
     */
    void enqueue(HttpRequest2 request, ResponseListener listener) throws Exception;

    HttpResponse execute(HttpRequest2 request) throws Exception;

    void cancel(int requestId);
}
