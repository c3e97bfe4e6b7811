// Stand-in for the HMS Scan Kit's OnResultCallback (the real kit is not available here).
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
