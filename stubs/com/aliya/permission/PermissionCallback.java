// Stand-in for the com.aliya permission library's callback (the real library is not available
// here).
package com.aliya.permission;

import java.util.List;

public interface PermissionCallback {
    void onGranted(boolean allGranted);

    void onDenied(List<String> deniedPermissions, List<String> alwaysDenied);
}
