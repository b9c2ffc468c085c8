package app.location;

import android.location.Address;
import android.location.Geocoder;
import android.util.Log;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives asynchronous geocoder results and publishes a one-line address, or "Unknown location",
 * into addressState.
 */
public final class AddressListener implements Geocoder.GeocodeListener {
    public final MutableState addressState;

    public AddressListener(MutableState addressState) {
        this.addressState = addressState;
    }

    @Override
    public final void onGeocode(List<Address> list) {
        MutableState observableState = this.addressState;
        Intrinsics.checkNotNull(list);
        if (!list.isEmpty()) {
            // Fields run from most to least specific; null fields are dropped before joining, so a
            // missing part leaves no empty gap.
            String[] strArr = new String[]{
                    ((Address) list.get(0)).getFeatureName(),
                    ((Address) list.get(0)).getThoroughfare(),
                    ((Address) list.get(0)).getSubLocality(),
                    ((Address) list.get(0)).getLocality(),
                    ((Address) list.get(0)).getPostalCode(),
                    ((Address) list.get(0)).getAdminArea()
            };
            observableState.setValue(CollectionsKt.joinToString(
                    ArraysKt.filterNotNull(strArr),
                    ", ", "", "", -1, "...", null
            ));
            Log.d(
                    "MapDebug",
                    "Full address: " + observableState.getValue()
            );
        } else {
            observableState.setValue("Unknown location");
        }
    }
}
