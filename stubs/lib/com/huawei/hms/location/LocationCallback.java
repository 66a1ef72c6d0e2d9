// Stand-in for HMS location's LocationCallback: receives location fixes.
package com.huawei.hms.location;

public class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {}
}
