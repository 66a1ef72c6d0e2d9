// Stand-in for HMS location's LocationResult: a batch of fixes, the newest last.
package com.huawei.hms.location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocationResult {
    private final List<HWLocation> mLocations;

    private LocationResult(List<HWLocation> locations) {
        mLocations = locations;
    }

    public static LocationResult create(List<HWLocation> locations) {
        return new LocationResult(locations == null ? Collections.emptyList() : new ArrayList<>(locations));
    }

    public List<HWLocation> getHWLocationList() { return mLocations; }

    public HWLocation getLastHWLocation() { return mLocations.isEmpty() ? null : mLocations.get(mLocations.size() - 1); }
}
