/** Stand-in name for concurrent-futures' AbstractResolvableFuture. */
package I1

typealias h_2 = androidx.concurrent.futures.AbstractResolvableFuture<*>
