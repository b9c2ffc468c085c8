/*
 * Coroutine body that turns a Location into a readable address stored in a MutableState. On
 * Android 13 and later it starts the listener-based geocode through PlatformHelpers and returns
 * before any result exists, so AddressListener writes the state. On older versions it calls the
 * blocking getFromLocation and formats the first address itself, using the same six parts and
 * separator. execute runs the body directly. create and invoke copy the captured values into a
 * fresh instance for each start.
 */
package app.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.util.Log;
import androidx.compose.runtime.MutableState;
import java.util.List;
import java.util.Locale;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReverseGeocodeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Location location;
    public final MutableState addressState;

    public ReverseGeocodeCoroutine(Context context, Location location, MutableState addressState, Continuation continuation) {
        // The 2 is the lambda's arity, matching Function2.
        super(2, continuation);
        this.context = context;
        this.location = location;
        this.addressState = addressState;
    }

    public ReverseGeocodeCoroutine(Context context, Location location, MutableState addressState) {
        this(context, location, addressState, null);
    }

    /**
     * Runs the body on the calling thread with no dispatcher. On versions before 13 this includes
     * the blocking geocoder lookup.
     */
    public final Object execute() {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(
            Object value,
            Continuation continuation
    ) {
        return new ReverseGeocodeCoroutine(
                context,
                location,
                addressState,
                continuation
        );
    }

    @Override
    public final Object invoke(
            Object scope,
            Object continuation
    ) {
        // Each invocation runs on a new instance from create, so runs never share an instance.
        return ((ReverseGeocodeCoroutine) this.create(scope, (Continuation) continuation)).
                invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend
            (Object result) {
        try {
            // Rethrows if the body was resumed with a failure. The body never suspends, so this is
            // the only resume check.
            ResultKt.throwOnFailure(result);
            Geocoder geocoder = new Geocoder(
                    context,
                    Locale.getDefault()
            );
            // TIRAMISU is API 33, where the listener form of getFromLocation is available.
            if (Build.VERSION.SDK_INT >=
                    Build.VERSION_CODES.TIRAMISU) {
                PlatformHelpers.reverseGeocode(
                        geocoder, location.getLatitude(), location.getLongitude(),
                        new AddressListener(addressState)
                );
                return Unit.INSTANCE;
            } else {
                List<Address> addresses = geocoder.getFromLocation(
                        location.getLatitude(),
                        location.getLongitude(),
                        1
                );
                // The blocking call can return null or an empty list, and both cases store
                // "Unknown location".
                if (addresses != null && !addresses.isEmpty()) {
                    // The join uses ", " with no prefix, postfix or limit, so this path produces
                    // the same text as AddressListener for the same address.
                    String[] strArr = {
                            addresses.get(0).getFeatureName(),
                            addresses.get(0).getThoroughfare(),
                            addresses.get(0).getSubLocality(),
                            addresses.get(0).getLocality(),
                            addresses.get(0).getPostalCode(),
                            addresses.get(0).getAdminArea()
                    };

                    addressState.setValue(
                            CollectionsKt.joinToString(
                                    ArraysKt.filterNotNull(strArr),
                                    ", ", "", "", -1, "...", null
                            )
                    );
                    // Returns the int result of Log.d, not Unit, to whoever called execute or
                    // invokeSuspend.
                    return Log.d(
                            "MapDebug",
                            "Full address: " + addressState.getValue()
                    );
                } else {
                    addressState.setValue("Unknown location");
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // rethrow passes checked exceptions, such as IOException from the geocoder, up
            // unchanged without wrapping them.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T)x;
    }
}
