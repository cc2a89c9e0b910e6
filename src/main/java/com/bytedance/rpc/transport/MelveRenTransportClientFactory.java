/*
 * Hands the RPC layer HTTP clients backed by MelverenHttpExecutor. Constructing the factory
 * registers an HttpErrorHandler, built around this factory, as an RpcException converter.
 */
package com.bytedance.rpc.transport;

import androidx.annotation.NonNull;

import rpc.client.ServiceContext;
import net.valvodex.http.ClientFactory;
import net.valvodex.http.HttpClient;
import net.valvodex.http.HttpErrorHandler;
import app.network.melveren.MelverenHttpExecutor;

import com.bytedance.rpc.RpcException;

public class MelveRenTransportClientFactory implements ClientFactory {
    public MelveRenTransportClientFactory() {
        RpcException.addConverter(new HttpErrorHandler(this));
    }

    @Override
    public HttpClient createClient(@NonNull ServiceContext config, boolean forToken) {
        return new MelverenHttpExecutor(config);
    }
}
