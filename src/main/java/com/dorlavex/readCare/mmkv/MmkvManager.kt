package com.dorlavex.readCare.mmkv

import android.content.Context
import android.content.SharedPreferences

import com.blankj.utilcode.util.Utils

/**
 * App settings, kept in SharedPreferences. getSettingCamera() stays true until setSettingCamera()
 * has run, so the distortion params are fetched once.
 */
object MmkvManager {
    private const val SETTING_CAMERA = "setting_camera"

    private fun prefs(): SharedPreferences =
        Utils.getApp().getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    fun getSettingCamera(): Boolean = prefs().getBoolean(SETTING_CAMERA, true)

    fun setSettingCamera() {
        prefs().edit().putBoolean(SETTING_CAMERA, false).apply()
    }
}
