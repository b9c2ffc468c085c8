/*
 * Receives asynchronous reverse-geocoding results and writes a one-line address into a Compose
 * MutableState, then reads the state back for a debug log. An empty result list stores the
 * fallback text "Unknown location" instead.
 */
package app.location;

import android.location.Address;
import android.location.Geocoder;
import android.util.Log;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AddressListener implements Geocoder.GeocodeListener {
    public final MutableState addressState;

    public AddressListener(MutableState addressState) {
        this.addressState = addressState;
    }

    @Override
    public final void onGeocode(List<Address> list) {
        // A null list throws here, so only non-null lists reach the branches below.
        Intrinsics.checkNotNull(list);
        if (!list.isEmpty()) {
            // Only the first address is used, and its parts run from most specific to widest area.
            // Null parts are dropped before the join. Example: feature "12", thoroughfare "Main
            // St", locality "Springfield" and the rest null gives "12, Main St, Springfield".
            String[] strArr = new String[]{
                    list.get(0).getFeatureName(),
                    list.get(0).getThoroughfare(),
                    list.get(0).getSubLocality(),
                    list.get(0).getLocality(),
                    list.get(0).getPostalCode(),
                    list.get(0).getAdminArea()
            };
            this.addressState.setValue(CollectionsKt.joinToString(
                    ArraysKt.filterNotNull(strArr),
                    ", ", "", "", -1, "...", null
            ));
            Log.d(
                    "MapDebug",
                    "Full address: " + this.addressState.getValue()
            );
        } else {
            this.addressState.setValue("Unknown location");
        }
    }
}
