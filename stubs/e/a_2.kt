/** Stand-in name for androidx.activity's ActivityResult. */
package e

typealias a_2 = androidx.activity.result.ActivityResult
