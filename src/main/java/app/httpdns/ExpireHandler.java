/*
 * Handles messages for one host record on the given looper's thread. An expire message makes the
 * shared service re-resolve that record's host, and any other message code is ignored.
 */
package app.httpdns;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class ExpireHandler extends Handler {
    final static int MSG_EXPIRE = 0;

    private final HostRecord hostRecord;

    public ExpireHandler(HostRecord hostRecord, Looper looper) {
        super(looper);
        this.hostRecord = hostRecord;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (null == msg) {
            return;
        }

        switch (msg.what) {
            case MSG_EXPIRE:
                HttpDnsLog.logDebug("get MSG_EXPIRE for " + hostRecord.getHost());
                // If no service instance is held, the expiry is dropped and is not retried.
                HttpDnsService  pService = HttpDnsHolder.inst();
                if (pService != null) {
                    pService.resolveHost(hostRecord.getHost());
                }
                break;
            default:
                break;
        }
    }
}
