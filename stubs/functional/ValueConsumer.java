package functional;

/** Stand-in name for androidx.core.util.Consumer. */
public interface ValueConsumer extends androidx.core.util.Consumer<Object> {
}
