/*
 * Backs a dynamic proxy for a service interface. Each call on the proxy builds an RpcRequest from
 * the invoked method and its arguments. The request goes to the ResponseDecoder's execute, and
 * whatever that returns is the call's result. Per-method metadata is built on first use and cached
 * in a map that is locked for each lookup.
 */
package rpc.client;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

public class ProxyHandler implements InvocationHandler {
  public final Map<Method, MethodMetadata> methodCache = new LinkedHashMap<Method, MethodMetadata>();
  public Class<?> serviceClass;
  public ResponseDecoder responseHandler;
  public ClientContext clientContext;

  public ProxyHandler(Class<?> serviceClass, ResponseDecoder handler, ClientContext context) {
    this.serviceClass = serviceClass;
    this.responseHandler = handler;
    this.clientContext = context;
  }

  public final RpcRequest createRequest(ClientContext context, Method method, Object[] args) {
    return getMethodInfo(method).createRequest(context, args);
  }

  public ClientContext getClientContext() {
    return clientContext;
  }

  public final MethodMetadata getMethodInfo(Method method) {
    // Lookup and insert run under one lock, so two threads cannot build separate metadata for the
    // same method.
    synchronized (methodCache) {
      MethodMetadata methodManager = methodCache.get(method);

      if (methodManager == null) {
        methodManager = new MethodMetadata(serviceClass, method);
        methodCache.put(method, methodManager);
      }

      return methodManager;
    }
  }

  @Override
  public Object invoke(Object proxy, Method method, Object[] args) {
    RpcRequest request = createRequest(clientContext, method, args);
    return responseHandler.execute(request);
  }
}
