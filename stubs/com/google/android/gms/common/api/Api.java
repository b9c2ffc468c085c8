package com.google.android.gms.common.api;

/** Stand-in for Play services' Api: the device service a client of it connects to. */
public final class Api {
    public final String serviceName;

    public Api(String serviceName) {
        this.serviceName = serviceName;
    }
}
