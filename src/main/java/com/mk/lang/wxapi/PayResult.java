/*
 * Copies the two fields it needs out of the map returned by the payment SDK.
 */
package com.mk.lang.wxapi;

import java.util.Map;

/**
 * Alipay's payV2 answer: resultStatus ("9000" paid, "8000" being confirmed, "6001" cancelled) and result.
 */
public class PayResult {
    private final String resultStatus;
    private final String result;

    public PayResult(Map<String, String> rawResult) {
        // A missing key leaves its field null.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
