/*
 * Builds an HttpRequest from the SDK's request parameters and returns the response body as a
 * stream. The URL is encoded and the headers are always copied. For any method other than GET, the
 * params object is serialized with Gson and sent as the body.
 */
package app.effect.recorder

import app.log.AppLogger
import app.client.base.effect.core.net.NetRequestParams
import effect.core.common.service.NetWorker
import com.google.gson.Gson
import com.ss.android.vesdk.runtime.cloudconfig.HttpRequest
import java.io.InputStream

object EffectNetWorker : NetWorker {

    @JvmField
    val GSON = Gson()

    override fun execute(requestParams: NetRequestParams?): InputStream? {
        requestParams?.let { params ->
            AppLogger.d("ExEffectNetWorker", "${params.httpMethod}: ${params.url}")
            val encodedUrl = HttpRequest.encode(params.url)
            val httpMethod = params.httpMethod
            val request = HttpRequest(encodedUrl, httpMethod).apply {
                headers(params.headers)
            }
            if (httpMethod != "GET") {
                val body = params.params
                request.apply {
                    contentType(params.contentType)
                    body(GSON.toJson(body))
                }
            }
            // The wrapper keeps the request reachable alongside the stream it produced.
            return RequestInputStream(request, request.stream())
        }
        // Null parameters produce no request and a null stream.
        return null
    }
}
