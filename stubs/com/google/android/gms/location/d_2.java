package com.google.android.gms.location;

import android.content.Context;

/** Stand-in for Play services' LocationServices.API (a): the device service the fused client connects to (b). */
public final class d_2 {
    public static final d_2 a = new d_2(Context.LOCATION_SERVICE);

    public final String b;

    private d_2(String b) {
        this.b = b;
    }
}
