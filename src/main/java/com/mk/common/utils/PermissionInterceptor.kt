/*
 * Intercepts permission requests to show a PermissionPopup, built from the given title and
 * content, while the system asks for the permissions. It dismisses that popup when the result
 * arrives. The popup reference is the only state shared between the launch hook and the two result
 * hooks. Each hook then hands control to the interface's default behaviour through super.
 */
package com.mk.common.utils

import android.app.Activity
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * Explains why the permissions are asked for in a PermissionPopup while the system asks for them,
 * and closes it when the answer comes.
 */
class PermissionInterceptor(private val title: String, private val content: String) : IPermissionInterceptor {

    /**
     * Null until the first launch, so the ?. calls below do nothing if a result arrives first.
     */
    private var popup: BasePopupView? = null

    override fun launchPermissionRequest(activity: Activity, allPermissions: List<String>, callback: OnPermissionCallback?) {
        // The popup is shown before super launches the request, so it is already on screen when
        // the system dialog appears. hasShadowBg(false) leaves the screen behind it undimmed.
        popup = XPopup.Builder(activity).hasShadowBg(false).asCustom(PermissionPopup(activity, title, content)).show()
        super.launchPermissionRequest(activity, allPermissions, callback)
    }

    override fun grantedPermissionRequest(
        activity: Activity, allPermissions: List<String>, grantedPermissions: List<String>,
        all: Boolean, callback: OnPermissionCallback?
    ) {
        // The popup is dismissed before super passes the grant on, so it is gone before the result
        // is handled.
        popup?.dismiss()
        super.grantedPermissionRequest(activity, allPermissions, grantedPermissions, all, callback)
    }

    override fun deniedPermissionRequest(
        activity: Activity, allPermissions: List<String>, deniedPermissions: List<String>,
        never: Boolean, callback: OnPermissionCallback?
    ) {
        // The same order applies on denial. never is passed through unchanged.
        popup?.dismiss()
        super.deniedPermissionRequest(activity, allPermissions, deniedPermissions, never, callback)
    }
}
