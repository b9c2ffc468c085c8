package com.google.android.gms.common.api.internal;

import java.util.Objects;

/** Stand-in for Play services' ApiKey: names a client by its class. */
public final class ApiKey {
    public Class<?> clientClass;

    @Override
    public boolean equals(Object other) {
        return other instanceof ApiKey && Objects.equals(clientClass, ((ApiKey) other).clientClass);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(clientClass);
    }
}
