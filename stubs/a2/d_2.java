package a2;

import androidx.core.provider.FontRequest;

import java.util.List;

/** Stand-in name for core's FontRequest; a is the real request. */
public final class d_2 {
    public final FontRequest a;

    @SuppressWarnings("unchecked")
    public d_2(String providerAuthority, String providerPackage, String query, List<?> certificates) {
        a = new FontRequest(providerAuthority, providerPackage, query, (List<List<byte[]>>) certificates);
    }
}
