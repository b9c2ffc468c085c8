package com.google.android.gms.location;

/**
 * Stand-in for Play services' LocationRequest: priority (a), update interval (b) and fastest
 * interval (c) in ms; g(), e(), h() set the app's values.
 */
public final class LocationRequest {
    public int a = 102;
    public long b = 3600000L;
    public long c = 600000L;

    public LocationRequest g() {
        a = 100;
        return this;
    }

    public LocationRequest e() {
        b = 1000L;
        return this;
    }

    public LocationRequest h() {
        c = 500L;
        return this;
    }
}
