/** Stand-in name for kotlin.coroutines.ContinuationInterceptor. */
package q3

typealias f = kotlin.coroutines.ContinuationInterceptor
