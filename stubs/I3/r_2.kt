/** Stand-in name for kotlinx.coroutines.CoroutineDispatcher. */
package I3

typealias r_2 = kotlinx.coroutines.CoroutineDispatcher
