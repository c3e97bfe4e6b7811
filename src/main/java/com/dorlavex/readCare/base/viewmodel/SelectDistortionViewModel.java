/*
 * Wraps one network call. identifyParam starts it, and the outcome comes back through two LiveData
 * fields that the activity observes.
 */
package com.dorlavex.readCare.base.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.everobo.robot.sdk.app.appbean.base.Response;
import com.everobo.robot.sdk.app.biz.SystemManager;
import com.everobo.robot.sdk.phone.core.Task;
import com.everobo.robot.utils.Dooba2HandlerCfg;

import java.util.List;

/**
 * Fetches the camera distortion configs. A successful fetch posts the list to identifyParam, a
 * failed one posts its message to requestFailed.
 */
public class SelectDistortionViewModel extends BaseViewModel {
    /**
     * Holds the last fetched list; it is set only when the response reports success and carries a
     * non-null result.
     */
    private final MutableLiveData<List<Dooba2HandlerCfg>> identifyParam = new MutableLiveData<>();
    /**
     * Carries the server's desc for an unsuccessful or empty response, or the error object's text
     * when the request itself fails.
     */
    private final MutableLiveData<String> requestFailed = new MutableLiveData<>();

    public void identifyParam() {
        SystemManager.getInstance().getDistortionCfg(new Task.OnHttp<Response<List<Dooba2HandlerCfg>>>() {
            @Override
            public void taskOk(String taskTag, Response<List<Dooba2HandlerCfg>> response) {
                // A successful response whose result is null still counts as a failure and goes to
                // requestFailed.
                if (response.isSuccess() && response.result != null) {
                    identifyParam.setValue(response.result);
                } else {
                    requestFailed.setValue(response.desc);
                }
            }

            @Override
            public void taskFail(String taskTag, int httpStatus, Object errorMessage) {
                // String.valueOf turns a null errorMessage into the text "null" instead of
                // throwing.
                requestFailed.setValue(String.valueOf(errorMessage));
            }
        });
    }

    public MutableLiveData<List<Dooba2HandlerCfg>> getIdentifyParam() {
        return identifyParam;
    }

    public MutableLiveData<String> getRequestFailed() {
        return requestFailed;
    }
}
