// Stand-in for HMS location's LocationCallback: receives location fixes (none arrive from this stand-in).
package com.huawei.hms.location;

public class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {}
}
