package S3;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for Play services' GoogleApiManager: the shared instance (Q) holding the clients by key
 * (O), the calls waiting for each client to connect (P_3) and the context they connect from (N_3).
 */
public final class d_2 {
    public static d_2 Q;

    public final int kind;
    public HashMap<Object, Object> O;
    public HashMap<Object, Object> P_3;
    public Context N_3;

    public d_2(int kind) {
        this.kind = kind;
    }

    public b_2 j(T3.a_2 api) {
        a_2 key = new a_2();
        key.a = api.getClass();
        b_2 client = (b_2) O.get(key);
        if (client == null) {
            client = new b_2(this, key, api);
            O.put(key, client);
            P_3.put(key, new ArrayList<>());
        }
        return client;
    }
}
