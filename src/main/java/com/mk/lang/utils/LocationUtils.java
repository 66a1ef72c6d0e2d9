/*
 * Keeps one shared list of HMS location callbacks. requestLocation asks for fine and coarse
 * location through XXPermissions, with an interceptor that explains why. addLocationListener
 * collects callbacks, and startLocation registers each collected callback with the fused client
 * for high-accuracy fixes every 10 seconds on the main thread. The supported order is permission,
 * then listeners, then start: a listener added after startLocation receives nothing until
 * startLocation runs again. removeLocationListener both forgets a callback and stops its updates.
 */
package com.mk.lang.utils;

import android.os.Looper;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationServices;
import com.mk.common.utils.PermissionInterceptor;

import java.util.ArrayList;
import java.util.List;

/**
 * The device location through HMS: asks for the location permission with its reason, then passes
 * each fix to the listeners added.
 */
public class LocationUtils {

    /**
     * Public so other code can check or request the same pair of permissions.
     */
    public static final String[] permissionGroup = {Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION};

    private static LocationUtils instance;
    /**
     * Holds no duplicates, so one startLocation call registers each callback once.
     */
    private final List<LocationCallback> listeners = new ArrayList<>();
    private FusedLocationProviderClient client;

    /**
     * Synchronized so two threads racing on the first call still share one instance.
     */
    public static synchronized LocationUtils getInstance() {
        if (instance == null) {
            instance = new LocationUtils();
        }
        return instance;
    }

    /**
     * Uses the top activity as the permission host. The callback gets the grant result; nothing
     * here starts location.
     */
    public void requestLocation(String reason, OnPermissionCallback callback) {
        XXPermissions.with(ActivityUtils.getTopActivity())
                .permission(permissionGroup)
                .interceptor(new PermissionInterceptor("位置权限说明", reason))
                .request(callback);
    }

    public LocationUtils addLocationListener(LocationCallback callback) {
        if (!listeners.contains(callback)) {
            listeners.add(callback);
        }
        return this;
    }

    public void startLocation() {
        // Created once, from the application context, so it does not hold an activity.
        if (client == null) {
            client = LocationServices.getFusedLocationProviderClient(Utils.getApp());
        }
        LocationRequest request = LocationRequest.create().setInterval(10_000).setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        for (LocationCallback callback : listeners) {
            // Fixes arrive on the main looper, so callbacks may touch views.
            client.requestLocationUpdates(request, callback, Looper.getMainLooper());
        }
    }

    public void removeLocationListener(LocationCallback callback) {
        listeners.remove(callback);
        // Before the first startLocation there is no client and nothing to stop.
        if (client != null) {
            client.removeLocationUpdates(callback);
        }
    }
}
