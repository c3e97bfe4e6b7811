// Stand-in for the com.aliya permission library's PermissionManager (the real library is not
// available here). It asks the system through the activity's ActivityResultRegistry.
package com.aliya.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class PermissionManager {
    private static final AtomicInteger nextKey = new AtomicInteger();

    public static void request(Activity activity, PermissionCallback callback,
            String... permissions) {
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            callback.onGranted(true);
            return;
        }
        if (!(activity instanceof ComponentActivity)) {
            throw new IllegalArgumentException("PermissionManager needs a ComponentActivity");
        }
        String key = "com.aliya.permission.request#" + nextKey.incrementAndGet();
        Request request = new Request(activity, callback, permissions);
        // The overload without a LifecycleOwner, so this works after onStart too.
        request.launcher = ((ComponentActivity) activity).getActivityResultRegistry().register(
                key, new ActivityResultContracts.RequestMultiplePermissions(), request);
        request.launcher.launch(permissions);
    }

    private static class Request implements ActivityResultCallback<Map<String, Boolean>> {
        private final Activity activity;
        private final PermissionCallback callback;
        private final String[] permissions;
        private ActivityResultLauncher<String[]> launcher;

        Request(Activity activity, PermissionCallback callback, String[] permissions) {
            this.activity = activity;
            this.callback = callback;
            this.permissions = permissions;
        }

        @Override
        public void onActivityResult(Map<String, Boolean> result) {
            launcher.unregister();
            List<String> denied = new ArrayList<>();
            List<String> alwaysDenied = new ArrayList<>();
            for (String permission : permissions) {
                if (Boolean.TRUE.equals(result.get(permission))) {
                    continue;
                }
                denied.add(permission);
                // The system will not ask again when it no longer wants a rationale shown.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    alwaysDenied.add(permission);
                }
            }
            if (denied.isEmpty()) {
                callback.onGranted(true);
            } else {
                callback.onDenied(denied, alwaysDenied);
            }
        }
    }
}
