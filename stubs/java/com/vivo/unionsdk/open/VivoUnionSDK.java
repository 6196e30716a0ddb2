// Stand-in for the vendor's pay SDK, which is not served: members that the app calls only.
// No payment can be made here: payV2 answers unpaid unless a test's own call to setPayResultForTest
// says otherwise.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;

public class VivoUnionSDK {

    public static final int RESULT_PAID = 0;
    public static final int RESULT_UNPAID = -1;

    private static int payResult = RESULT_UNPAID;

    public static void initSdk(Context context, String appId, boolean isDebug) {
    }

    public static void payV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        callback.onVivoPayResult(payResult, new OrderResultInfo());
    }

    public static void setPayResultForTest(int resultCode) {
        payResult = resultCode;
    }
}
