// Stand-in for HMS location's FusedLocationProviderClient (a device service): it registers and removes callbacks,
// but there is no HMS location service here, so no fix ever arrives.
package com.huawei.hms.location;

import android.content.Context;
import android.os.Looper;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class FusedLocationProviderClient {
    private static final Set<LocationCallback> CALLBACKS = new CopyOnWriteArraySet<>();

    FusedLocationProviderClient(Context context) {}

    public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        if (callback != null) CALLBACKS.add(callback);
    }

    public void removeLocationUpdates(LocationCallback callback) {
        CALLBACKS.remove(callback);
    }
}
