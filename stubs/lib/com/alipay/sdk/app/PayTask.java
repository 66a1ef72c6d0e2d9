// Stand-in for Alipay's PayTask (served SDK): under Robolectric the served payV2 blocks for good, waiting for a pay
// page that no Alipay app or browser here can finish. This plain stand-in takes its place: with no Alipay app it
// answers unpaid ("4000"); only a test's own call to answerNext may make the next payV2 answer another status.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile String next;

    public PayTask(Activity activity) {
    }

    /** Test hook: the resultStatus that the next payV2 answers (once). */
    public static void answerNext(String resultStatus) {
        next = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = next != null ? next : "4000";
        next = null;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", status.equals("4000") ? "未安装支付宝" : "");
        return result;
    }
}
