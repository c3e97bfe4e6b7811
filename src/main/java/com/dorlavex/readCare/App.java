package com.dorlavex.readCare;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;

/**
 * XLog must be initialised before the first XLog.i, and the utils reach the application context
 * through Utils.getApp().
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        XLog.init(LogLevel.ALL);
        Utils.init(this);
    }
}
