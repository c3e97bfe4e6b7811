/*
 * Changes a view's height in place and reads dimension resources through the application context.
 */
package com.dorlavex.readCare.utils;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.Utils;

public class ViewLayoutUtils {
    public static void setLayoutHeight(View view, int height) {
        // The view must already have layout params. setLayoutParams then requests a new layout
        // pass so the height takes effect.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    /** A dimension resource in pixels. */
    public static int getDimensionDp(int dimenRes) {
        return Utils.getApp().getResources().getDimensionPixelSize(dimenRes);
    }
}
