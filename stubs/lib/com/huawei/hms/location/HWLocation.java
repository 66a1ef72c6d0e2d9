// Stand-in for HMS location's HWLocation: one fix with its coordinates and address parts.
package com.huawei.hms.location;

public class HWLocation {
    private double latitude, longitude;
    private String city, county;

    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getCounty() { return county; }
    public void setCounty(String county) { this.county = county; }
}
