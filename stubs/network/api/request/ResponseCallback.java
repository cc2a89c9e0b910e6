// Stand-in for the account SDK's session request callback (network.api.request, not served by any
// registry).
package network.api.request;

public abstract class ResponseCallback<T> {
    public abstract void onResponse(T result);
}
