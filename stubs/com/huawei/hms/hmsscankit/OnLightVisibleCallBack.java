// Stand-in for the HMS Scan Kit's OnLightVisibleCallBack (the real kit is not available here).
package com.huawei.hms.hmsscankit;

public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}
