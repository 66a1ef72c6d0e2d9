// Stand-in for XXPermissions' OnPermissionCallback: the granted and the denied part of a request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** @param all whether every requested permission is granted */
    void onGranted(List<String> permissions, boolean all);

    /** @param never whether some of them are denied for good (the system will not ask again) */
    default void onDenied(List<String> permissions, boolean never) {}
}
