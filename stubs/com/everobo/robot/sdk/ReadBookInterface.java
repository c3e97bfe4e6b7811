// Stand-in for the reading SDK: its entry point (licence registration and the camera reader).
package com.everobo.robot.sdk;

import android.app.Activity;

import com.everobo.robot.sdk.interfac.RestigerInterfaceCallBack;
import com.everobo.robot.sdk.phone.business.data.catoonbook.ImageFengmianInfo;

import java.util.List;

public final class ReadBookInterface {
    private static ReadBookOption option;
    private static Activity activity;
    private static OnSimilarCoverListener listener;
    private static String selectedCover;
    private static boolean coverNoResult;

    private ReadBookInterface() {
    }

    // The licence server: no device is authorised here, so registration always fails.
    public static void register(String deviceId, RestigerInterfaceCallBack cb) {
        cb.fail(-1, "设备未授权，请联系客服");
    }

    public static void setReadBookOption(ReadBookOption option) {
        ReadBookInterface.option = option;
    }

    // The camera reader is a device; this only keeps what it is given.
    public static void startReadBook(Activity activity, OnSimilarCoverListener listener) {
        ReadBookInterface.activity = activity;
        ReadBookInterface.listener = listener;
    }

    public static void stopReadBook() {
        activity = null;
        listener = null;
    }

    public static void selectCoverResult(String name) {
        selectedCover = name;
        coverNoResult = false;
    }

    public static void selectCoverNoResult() {
        selectedCover = null;
        coverNoResult = true;
    }

    public interface OnSimilarCoverListener {
        void onSimilarCover(List<ImageFengmianInfo.FengmianInfo> covers);
    }
}
