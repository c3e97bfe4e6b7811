/*
 * Shows a short toast through the application context, so callers need no activity.
 */
package com.dorlavex.readCare.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ToastUtils {
    public static void show(String text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
