/*
 * Interceptor contract: handle a request, passing it on through Next.
 */
package rpc.client;

public interface Invoker {
  Object intercept(Next next, RpcRequest request);

  interface Next {
    Object proceed(RpcRequest request);
  }
}
