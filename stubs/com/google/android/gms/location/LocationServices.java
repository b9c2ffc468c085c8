package com.google.android.gms.location;

import android.content.Context;

import com.google.android.gms.common.api.Api;

/** Stand-in for Play services' LocationServices: API is the location API. */
public final class LocationServices {
    public static final Api API = new Api(Context.LOCATION_SERVICE);

    private LocationServices() {
    }
}
