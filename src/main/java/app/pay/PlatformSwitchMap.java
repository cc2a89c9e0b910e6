/*
 * Maps each PayPlatform ordinal to a switch case number: ALIPAY is 1, WXPAY is 2, and any other
 * platform is 0.
 */
package app.pay;

import com.ss.android.ex.pay.PayPlatform;

public final class PlatformSwitchMap {
    public static final int[] $SwitchMap$com$ss$android$ex$pay$PayPlatform = new int[PayPlatform.values().length];

    static {
        $SwitchMap$com$ss$android$ex$pay$PayPlatform[PayPlatform.ALIPAY.ordinal()] = 1;
        $SwitchMap$com$ss$android$ex$pay$PayPlatform[PayPlatform.WXPAY.ordinal()] = 2;
    }
}
