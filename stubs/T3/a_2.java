package T3;

/** Stand-in for Play services' FusedLocationProviderClient (a GoogleApi): a is the API it uses. */
public final class a_2 {
    public com.google.android.gms.location.d_2 a;
}
