// Stand-in for the reading SDK: the envelope of its service answers.
package com.everobo.robot.sdk.app.appbean.base;

public class Response<T> {
    public int code;
    public String desc;
    public T result;

    public boolean isSuccess() {
        return code == 0;
    }
}
