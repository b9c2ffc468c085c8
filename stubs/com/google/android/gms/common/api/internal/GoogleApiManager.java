package com.google.android.gms.common.api.internal;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import java.util.ArrayList;
import java.util.HashMap;

import playservices.ClientConnection;

/**
 * Stand-in for Play services' GoogleApiManager: the shared instance holding the client connections
 * by key, the calls waiting for each client to connect and the context they connect from.
 */
public final class GoogleApiManager {
    public static GoogleApiManager instance;

    public final int kind;
    public HashMap<Object, Object> clients;
    public HashMap<Object, Object> pendingCalls;
    public Context context;

    public GoogleApiManager(int kind) {
        this.kind = kind;
    }

    public ClientConnection getConnection(FusedLocationProviderClient locationClient) {
        ApiKey key = new ApiKey();
        key.clientClass = locationClient.getClass();
        ClientConnection client = (ClientConnection) clients.get(key);
        if (client == null) {
            client = new ClientConnection(this, key, locationClient);
            clients.put(key, client);
            pendingCalls.put(key, new ArrayList<>());
        }
        return client;
    }
}
