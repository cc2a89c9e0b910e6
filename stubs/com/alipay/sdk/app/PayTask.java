// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk, not served by any registry). No payment
// is made: payV2 answers that the user cancelled (resultStatus 6001), so the order stays unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static final String STATUS_CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    /** Blocks like the real call; the answer is always "cancelled, not paid". */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_CANCELLED);
        result.put("result", "");
        result.put("memo", "Alipay is not available in this build");
        return result;
    }
}
