// Stand-in for HMS location's FusedLocationProviderClient (a device service): there is no HMS location service
// here, so each request hands on the last location that Android's own LocationManager knows (GPS or network),
// with city and county from android.location.Geocoder where it answers; nothing when no location is known.
package com.huawei.hms.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class FusedLocationProviderClient {
    private static final Set<LocationCallback> CALLBACKS = new CopyOnWriteArraySet<>();
    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        if (callback == null) return;
        CALLBACKS.add(callback);
        Location last = lastKnown();
        if (last == null) return;
        new Handler(looper != null ? looper : Looper.getMainLooper()).post(() -> {
            if (CALLBACKS.contains(callback)) callback.onLocationResult(LocationResult.create(Collections.singletonList(fix(last))));
        });
    }

    public void removeLocationUpdates(LocationCallback callback) {
        CALLBACKS.remove(callback);
    }

    /** The newest of the GPS and network providers' last locations, or null (also without the permission). */
    private Location lastKnown() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (last == null || l.getTime() > last.getTime())) last = l;
            } catch (SecurityException | IllegalArgumentException ignored) {
            }
        }
        return last;
    }

    @SuppressWarnings("deprecation")
    private HWLocation fix(Location location) {
        HWLocation fix = new HWLocation();
        fix.setLatitude(location.getLatitude());
        fix.setLongitude(location.getLongitude());
        try {
            List<Address> found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found != null && !found.isEmpty()) {
                fix.setCity(found.get(0).getLocality());
                fix.setCounty(found.get(0).getSubLocality());
            }
        } catch (Exception ignored) {
            // No address: the fix keeps its coordinates alone.
        }
        return fix;
    }
}
