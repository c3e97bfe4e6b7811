package com.dorlavex.readCare.utils;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

public class ViewColorUtils {
    public static int getColor(int colorRes) {
        return ContextCompat.getColor(Utils.getApp(), colorRes);
    }

    /** A solid background with rounded corners of the given radius in pixels. */
    public static void setShapeSolid(View view, int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        view.setBackground(drawable);
    }

    /** A solid background whose short sides are half circles: the radius is clamped to half the height. */
    public static void setShape180(View view, int color) {
        setShapeSolid(view, color, Integer.MAX_VALUE);
    }
}
