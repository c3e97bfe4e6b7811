// Stand-in for the reading SDK: the callback of device registration.
package com.everobo.robot.sdk.interfac;

public interface RestigerInterfaceCallBack {
    void succes(String s);

    void fail(int code, Object errorMessage);
}
