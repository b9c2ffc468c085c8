package com.google.android.gms.location;

/** Stand-in for Play services' LocationRequest: priority, update interval and fastest interval in ms. */
public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    public int priority = 102;
    public long interval = 3600000L;
    public long fastestInterval = 600000L;

    /**
     * Play services rejects bad priorities and negative intervals; these setters don't.
     */
    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public LocationRequest setFastestInterval(long fastestInterval) {
        this.fastestInterval = fastestInterval;
        return this;
    }
}
