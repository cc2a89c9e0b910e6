/*
 * Passes every read straight through to the wrapped response stream and keeps the HttpRequest that
 * produced it in a public field. close adds nothing beyond the inherited close.
 */
package app.effect.recorder

import com.ss.android.vesdk.runtime.cloudconfig.HttpRequest
import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStream

class RequestInputStream(val request: HttpRequest,
                         inputStream: InputStream) : FilterInputStream(inputStream) {

    @Throws(IOException::class)
    override fun close() {
        super.close()
    }
}
