// Joins the given code's name for a mutable Compose state to the library.
package unnamed

typealias z95 = androidx.compose.runtime.MutableState<Any?>
