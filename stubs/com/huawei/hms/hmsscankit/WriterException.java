// Stand-in for the HMS Scan Kit's WriterException (the real kit is not available here).
package com.huawei.hms.hmsscankit;

public class WriterException extends Exception {
    public WriterException(String message) {
        super(message);
    }
}
