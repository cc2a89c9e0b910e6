/*
 * Creates an HttpClient for a service context, with a flag for server streaming.
 */
package net.valvodex.http;

import androidx.annotation.NonNull;

import rpc.client.ServiceContext;

/**
 * HttpClient的工厂类接口
 */
public interface ClientFactory {

    HttpClient createClient(@NonNull ServiceContext context, boolean serverStreaming);

}
