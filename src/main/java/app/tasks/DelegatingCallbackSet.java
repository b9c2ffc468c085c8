/*
 * Defines an OptionStore that keeps no option data of its own. Each default method here hands its
 * arguments unchanged to delegate() and returns that store's answer.
 */
package app.tasks;

import java.util.Set;

import processing.MultiCallback;

// Forwards every lookup to the store returned by delegate().
public interface DelegatingCallbackSet extends OptionStore {
    /**
     * delegate() is called again on every lookup, so an implementation that later returns a
     * different store redirects all further reads. A null result makes every forwarded call throw
     * NullPointerException.
     */
    OptionStore delegate();

    @Override
    default PriorityLevel getPriority(OptionKey key) {
        return delegate().getPriority(key);
    }

    @Override
    default Set listOptions() {
        return delegate().listOptions();
    }

    @Override
    default Set getPriorities(OptionKey key) {
        return delegate().getPriorities(key);
    }

    /**
     * findOptions returns nothing; results reach the caller only through the callback it passes
     * in.
     */
    @Override
    default void findOptions(MultiCallback callback) {
        delegate().findOptions(callback);
    }

    @Override
    default Object retrieveOption(OptionKey key) {
        return delegate().retrieveOption(key);
    }

    @Override
    default boolean containsOption(OptionKey key) {
        return delegate().containsOption(key);
    }

    @Override
    default Object retrieveOptionOrDefault(OptionKey key, Object defaultValue) {
        return delegate().retrieveOptionOrDefault(key, defaultValue);
    }

    @Override
    default Object retrieveOptionWithPriority(OptionKey key, PriorityLevel priority) {
        return delegate().retrieveOptionWithPriority(key, priority);
    }
}
