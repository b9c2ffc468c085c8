package S3;

import java.util.Objects;

/** Stand-in for Play services' ApiKey: names a client by its API class (a). */
public final class a_2 {
    public Class<?> a;

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && Objects.equals(a, ((a_2) other).a);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a);
    }
}
