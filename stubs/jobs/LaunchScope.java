package jobs;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in name for kotlinx.coroutines' CoroutineScope. */
public interface LaunchScope extends CoroutineScope {
}
