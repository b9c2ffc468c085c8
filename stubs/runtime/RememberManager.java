package runtime;

/** Stand-in for Compose runtime's internal RememberManager, which an applier operation is given. */
public interface RememberManager {
}
