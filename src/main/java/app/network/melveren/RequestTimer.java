/*
 * Finishes a response's call and reports its timing once the response body is released. The
 * executor builds one per response, passing the time the response was built. Release finishes the
 * call when it is a FinishableCall. If the request's extra info is a RequestRecord, release also
 * records that record's protocol and fills in and reports its timing.
 */
package app.network.melveren;

import net.ixredor.MetricsHub;
import net.ixredor.RequestMetrics;
import net.valvodex.http.Releasable;
import net.torsara.Call;
import app.platform.throttle.FinishableCall;
import app.platform.throttle.model.Request;
import net.torsara.body.TypedBody;
import app.platform.rpc.stats.ProtocolStats;
import app.platform.melveren.record.RequestRecord;
import app.platform.melveren.util.NetUtils;

public class RequestTimer implements Releasable {

    private final MelverenHttpExecutor executor;
    private final long startTime;
    private final Request request;
    private final Call<TypedBody> call;

    public RequestTimer(MelverenHttpExecutor executor, Call<TypedBody> call,
                        Request request, long startTime) {
        this.executor = executor;
        this.call = call;
        this.request = request;
        this.startTime = startTime;
    }

    @Override
    public void release() {
        long now = System.currentTimeMillis();
        if (call instanceof FinishableCall) {
            ((FinishableCall) call).finish();
        }

        Object info = request.getExtraInfo();
        RequestRecord record = null;
        RequestMetrics metrics = null;
        // With any other extra info, or none, only the finish step runs and nothing is reported.
        if (info instanceof RequestRecord) {
            record = (RequestRecord)info;
            metrics = record;
            ProtocolStats.recordProtocol(record.protocol);
        }
        if (metrics != null) {
            metrics.connectStartTime = this.startTime;
            metrics.requestEnd = now;
            // Set on every release that has a record.
            metrics.success = true;
            // Measured from the record's own requestStart, not from startTime; e.g. a requestStart
            // of 1000 and now of 1250 give 250.
            long duration = metrics.requestEnd - metrics.requestStart;
            MetricsHub.reportTiming(duration,metrics.requestStart ,request.getUrl(),
                    NetUtils.getHeader(request.getHeaders(), "X-TT-LOGID"), metrics);
        }
    }
}
