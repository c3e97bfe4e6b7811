// Stand-in for the reading SDK: its system service (feature data and distortion configs).
package com.everobo.robot.sdk.app.biz;

import com.everobo.robot.sdk.app.appbean.base.Response;
import com.everobo.robot.sdk.phone.core.Task;
import com.everobo.robot.sdk.phone.core.utils.JsonTricks;
import com.everobo.robot.utils.Dooba2HandlerCfg;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SystemManager {
    private static final SystemManager INSTANCE = new SystemManager();
    private static final String TAG = "getDistortionCfg";

    private SystemManager() {
    }

    public static SystemManager getInstance() {
        return INSTANCE;
    }

    public void requestFea() {
        // The feature data requests of the real service are not rebuilt.
    }

    public void requestFead() {
        // The feature data requests of the real service are not rebuilt.
    }

    public void getDistortionCfg(Task.OnHttp<Response<List<Dooba2HandlerCfg>>> onHttp) {
        List<Dooba2HandlerCfg> list;
        try {
            list = JsonTricks.fromResource("/com/everobo/robot/sdk/distortion_cfg.json",
                    new TypeToken<List<Dooba2HandlerCfg>>() { }.getType());
        } catch (Exception e) {
            onHttp.taskFail(TAG, 500, e.getMessage());
            return;
        }
        Response<List<Dooba2HandlerCfg>> response = new Response<>();
        response.code = 0;
        response.result = list;
        onHttp.taskOk(TAG, response);
    }
}
