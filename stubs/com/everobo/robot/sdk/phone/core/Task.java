// Stand-in for the reading SDK: its task callbacks and local state (the engine).
package com.everobo.robot.sdk.phone.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public final class Task {
    private Task() {
    }

    public interface OnHttp<T> {
        void taskOk(String taskTag, T response);

        void taskFail(String taskTag, int httpStatus, Object errorMessage);
    }

    public static Engine engine() {
        return new Engine();
    }

    // Kept in SharedPreferences and read on every call, so nothing is cached.
    public static class Engine {
        private static final String DEVICE_ID = "deviceId";
        private static final String FRONT_CAMERA = "isuseFrontCamera";
        private static final String DISTORTION = "distortionParams";
        private static final String FIRST_FRONT = "firstOpenBeforeCamera";
        private static final String FIRST_BACK = "firstOpenBackCamera";

        private SharedPreferences prefs() {
            return Utils.getApp().getSharedPreferences("everobo_engine", Context.MODE_PRIVATE);
        }

        public String getDeviceId() {
            return prefs().getString(DEVICE_ID, "");
        }

        public void setDeviceId(String deviceId) {
            prefs().edit().putString(DEVICE_ID, deviceId).apply();
        }

        public int getIsuseFrontCamera() {
            return prefs().getInt(FRONT_CAMERA, 0);
        }

        public void setIsuseFrontCamera(int value) {
            prefs().edit().putInt(FRONT_CAMERA, value).apply();
        }

        public String getDistortionParams() {
            return prefs().getString(DISTORTION, "");
        }

        public void setDistortionParams(String json) {
            prefs().edit().putString(DISTORTION, json).apply();
        }

        public boolean getFirstOpenBeforeCamera() {
            return prefs().getBoolean(FIRST_FRONT, true);
        }

        public void setFirstOpenBeforeCamera() {
            prefs().edit().putBoolean(FIRST_FRONT, false).apply();
        }

        public boolean getFirstOpenBackCamera() {
            return prefs().getBoolean(FIRST_BACK, true);
        }

        public void setFirstOpenBackCamera() {
            prefs().edit().putBoolean(FIRST_BACK, false).apply();
        }
    }
}
