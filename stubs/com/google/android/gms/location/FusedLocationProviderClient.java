package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;

/** Stand-in for Play services' FusedLocationProviderClient (a GoogleApi): api is the API it uses. */
public final class FusedLocationProviderClient {
    public Api api;
}
