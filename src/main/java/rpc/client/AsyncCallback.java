/*
 * Receives the outcome of one HTTP call and routes it to the decoder. On a response it first
 * cancels the call's pending task and stamps the end time. On the main thread it posts the raw
 * response to the decoder's response handler as message 4. On any other thread it deserializes at
 * once and posts the result as message 5. Transport and deserialization errors become
 * RpcExceptions tagged with the request id and go to decoder.onFailure.
 */
package rpc.client;

import android.os.Looper;

import com.bytedance.rpc.RpcException;

import net.valvodex.http.HttpResponse;
import net.valvodex.http.ResponseListener;

public class AsyncCallback implements ResponseListener {
  public final ResponseDecoder decoder;
  public final CallRecord call;
  public final int requestId;

  public AsyncCallback(ResponseDecoder decoder, CallRecord call, int requestId) {
    this.decoder        = decoder;
    this.call           = call;
    this.requestId      = requestId;
  }

  @Override
  public void onResponse(HttpResponse response) {
    call.cancelTask();
    call.endTime = System.currentTimeMillis();
    if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
      // on the main thread: hand the raw response over for decoding
      decoder.responseHandler.obtainMessage(4, requestId, 0, response)
          .sendToTarget();
    } else {
      RpcRequest request = call.getRequest();
      try {
        Object result = decoder.deserialize(request, response);
        // Takes the id from the request itself, while the main-thread branch and onError use the
        // id given to the constructor.
        decoder.resultHandler.obtainMessage(5, request.getRequestId(),0,result)
            .sendToTarget();
      } catch (Exception t) {
        RpcException.Builder builder = RpcException.from(t);
        builder.setRequestId(request.getRequestId());
        builder.setStage("deserialize");
        builder.putExtra(HttpResponse.class, response);
        decoder.onFailure(builder.build(), true, true);
      }
    }
  }

  @Override
  public void onError(Throwable t) {
    RpcException.Builder builder = RpcException.from(t);
    builder.setRequestId(requestId);
    decoder.onFailure(builder.build(), false, true);
  }
}
