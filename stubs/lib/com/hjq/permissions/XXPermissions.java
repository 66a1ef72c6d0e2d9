// Stand-in for XXPermissions: checks runtime permissions with ContextCompat and asks the system for the missing
// ones through a headless fragment of the calling FragmentActivity.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {

    private final Context mContext;
    private final List<String> mPermissions = new ArrayList<>();
    private IPermissionInterceptor mInterceptor;

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        for (String p : permissions) if (p != null && !mPermissions.contains(p)) mPermissions.add(p);
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        mInterceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        IPermissionInterceptor interceptor = mInterceptor != null ? mInterceptor : new IPermissionInterceptor() {};
        Activity activity = findActivity(mContext);
        List<String> all = new ArrayList<>(mPermissions);
        List<String> denied = denied(mContext, all);
        if (denied.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, all, all, true, callback);
        } else if (activity == null) {
            interceptor.deniedPermissionRequest(null, all, denied, false, callback);
        } else {
            interceptor.launchPermissionRequest(activity, all, callback);
        }
    }

    public static boolean isGranted(Context context, String... permissions) {
        return denied(context, Arrays.asList(permissions)).isEmpty();
    }

    public static boolean isGranted(Context context, String[]... permissions) {
        List<String> list = new ArrayList<>();
        for (String[] group : permissions) list.addAll(Arrays.asList(group));
        return denied(context, list).isEmpty();
    }

    static List<String> denied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            // Only checkSelfPermission decides here; XXPermissions checks special permissions such
            // as overlay or all-files access through their own APIs.
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) denied.add(p);
        }
        return denied;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return ActivityUtils.getTopActivity();
    }
}
