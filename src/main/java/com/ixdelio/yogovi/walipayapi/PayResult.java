/*
 * Holds the "resultStatus" and "result" entries of the map that Alipay's payV2 returns.
 */
package com.ixdelio.yogovi.walipayapi;

import java.util.Map;

/**
 * Reads the map that the Alipay SDK's payV2 returns.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    /**
     * A null map leaves both fields null, and so does a missing key.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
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
