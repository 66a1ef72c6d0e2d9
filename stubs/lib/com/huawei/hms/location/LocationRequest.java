// Stand-in for HMS location's LocationRequest: how often and how precisely fixes are wanted.
package com.huawei.hms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    private long interval;
    private int priority = PRIORITY_HIGH_ACCURACY;

    public static LocationRequest create() { return new LocationRequest(); }

    public LocationRequest setInterval(long interval) { this.interval = interval; return this; }
    public LocationRequest setPriority(int priority) { this.priority = priority; return this; }
}
