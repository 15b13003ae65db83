/*
 * Stand-in for Alipay's com.alipay.sdk.app.PayTask. Billing is a plain stand-in: no payment is
 * ever made, so payV2 always answers unpaid, as a payment the user left (resultStatus "6001").
 * There is no way to make it answer paid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** The result keys are resultStatus, memo and result. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "payment not made: Alipay is not available on this device");
        result.put("result", "");
        return result;
    }
}
