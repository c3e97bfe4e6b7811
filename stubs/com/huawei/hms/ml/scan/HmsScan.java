// Stand-in for the HMS Scan Kit's HmsScan result (the real kit is not available here).
package com.huawei.hms.ml.scan;

public class HmsScan {
    public String originalValue;
    public String showResult;

    public HmsScan(String originalValue, String showResult) {
        this.originalValue = originalValue;
        this.showResult = showResult;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
